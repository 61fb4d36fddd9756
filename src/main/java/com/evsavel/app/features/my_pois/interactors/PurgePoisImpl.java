/*
 * Reconciles locally stored carousel POIs with the server on a background thread. run reads every
 * stored POI and sends their ids, with the current user's id, to the API's purge call. It deletes
 * locally whatever ids the API returns, then posts true to the callback on the main thread.
 * execute is the entry point, because it stores the callback that run later posts to.
 */
package com.evsavel.app.features.my_pois.interactors;

import com.evsavel.app.datasources.CarouselApiDatasource;
import com.evsavel.app.datasources.CarouselPoisRealmDatasource;
import com.evsavel.app.model.apiresults.PoiCarouselResource;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import unnamed.CollectionUtils;
import unnamed.ErrorLogger;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.NetworkException;
import unnamed.GenericException;
import com.evsavel.app.features.my_pois.interactors.PurgePois;
import unnamed.ResultCallback;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class PurgePoisImpl implements Interactor, PurgePois {

    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    @Inject
    CarouselApiDatasource carouselApiDatasource;
    @Inject
    CarouselPoisRealmDatasource carouselPoisRealmDatasource;
    @Inject
    UserAccountsRepository userAccountsRepository;

    /**
     * Written by execute and read by the lambdas that run posts, so its value is looked up only
     * when those lambdas run on the main thread.
     */
    private ResultCallback<Boolean> callback;

    @Inject
    public PurgePoisImpl() {
    }

    @Override
    public void execute(ResultCallback<Boolean> callback) {
        this.callback = callback;
        // Returns at once; run executes later on the executor's thread.
        executor.execute(this);
    }

    @Override
    public void run() {
        // Only ApiException and GenericException (no account) are caught; any other exception thrown in run is
        // not reported to the callback.
        try {
            ArrayList<PoiCarouselResource> pois = carouselPoisRealmDatasource.getPois();
            String userId = userAccountsRepository.getCurrentAccount().user.id;
            ArrayList<String> deletedPois = carouselApiDatasource.purgePois2(userId, extractPoiIds(pois));
            // Local deletion happens only when CollectionUtils.isNotEmpty accepts the returned
            // list; in either case, success is posted afterwards.
            if (CollectionUtils.isNotEmpty(deletedPois)) {
                carouselPoisRealmDatasource.deletePois(deletedPois);
            }
            mainThread.post(() -> callback.onSuccess(true));
        } catch (ApiException | GenericException e) {
            ErrorLogger.log(e);
            mainThread.post(() -> {
                // Both caught exception types end in the same error code, 1, after being logged.
                callback.onError(1);
            });
        }
    }

    /**
     * Turns each POI's located-POI id into its string form, keeping list order; for example, ids
     * 12 and 7 give "12" and "7". An empty input gives an empty list.
     */
    private ArrayList<String> extractPoiIds(ArrayList<PoiCarouselResource> poiCarouselResources) {
        ArrayList<String> deletionPois = new ArrayList<>();
        for (PoiCarouselResource poiCarouselResource : poiCarouselResources) {
            deletionPois.add(String.valueOf(poiCarouselResource.getIdLocatedPoi()));
        }
        return deletionPois;
    }
}
