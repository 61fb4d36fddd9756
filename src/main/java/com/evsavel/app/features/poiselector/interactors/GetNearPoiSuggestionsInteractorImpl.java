/*
 * Fetches POIs near a user location for a query and turns them into selector elements for the
 * caller. load stores the location, query and callback in fields and hands the object to the
 * injected executor, whose run makes the datasource call. The outcome is posted through the
 * main-thread poster, so the callback is invoked from there in both the success and the error
 * case. Each load overwrites the three fields that run reads, so a run sees whatever the latest
 * load stored when it reads them.
 */
package com.evsavel.app.features.poiselector.interactors;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.datasources.PoisApiDatasource;
import com.evsavel.app.model.PoiSelectorElement;
import com.evsavel.app.model.apiresults.AccuratePoiResult;
import com.evsavel.app.model.apiresults.AccuratePoiResult.Datum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ErrorLogger;
import unnamed.GenericException;
import com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor;
import unnamed.ImageUtils;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class GetNearPoiSuggestionsInteractorImpl
        implements Interactor, GetNearPoiSuggestionsInteractor {

    private InteractorCallback<List<PoiSelectorElement>> callback;
    private String query;
    private String userLocation;

    @Inject @Named("ApplicationContext")
    Context context;

    @Inject
    ThreadExecutor executor;

    @Inject
    MainThread mainThread;

    @Inject
    PoisApiDatasource poisApiDatasource;

    @Inject
    UserAccountsRepository repository;

    public GetNearPoiSuggestionsInteractorImpl() {
    }

    @Override
    public void load(String userLocation, String query,
            InteractorCallback<List<PoiSelectorElement>> callback) {
        this.userLocation = userLocation;
        this.query = query;
        this.callback = callback;
        executor.execute(this);
    }

    @Override public void run() {
        AccuratePoiResult apr =
                poisApiDatasource.getAccuracyPois2(userLocation, query);
        // A null result or an empty data list both end in onError with code 1; only a non-empty
        // list reaches onSuccess.
        if (apr != null && !apr.response.data.isEmpty()) {
            mainThread.post(new Runnable() {
                @Override public void run() {
                    // buildElements is called inside the posted Runnable, so the account lookup
                    // and list building happen on the main thread, not on the worker.
                    callback.onSuccess(buildElements(apr.response.data));
                }
            });
        } else {
            mainThread.post(new Runnable() {
                @Override public void run() {
                    callback.onError(1);
                }
            });
        }
    }

    private List<PoiSelectorElement> buildElements(List<Datum> poisSuggestions) {
        ArrayList<PoiSelectorElement> elements = new ArrayList<>();
        // Kept as the value used when the account lookup throws GenericException, which is logged
        // rather than rethrown.
        String userId = "";
        try {
            userId = repository.getUserAccount().user.id;
        } catch (GenericException e) {
            ErrorLogger.logException(e);
        } finally {
            // The list is still built without a user id when reading it fails
            for (Datum datum : poisSuggestions) {
                PoiSelectorElement accuracyElement = new PoiSelectorElement();
                accuracyElement.poiName = datum.Poi.name;
                accuracyElement.poiAddress = datum.Poi.address;
                // Each token in the string resource is replaced literally, for example a POI id 42
                // turns every _POIID_ in the template into 42, and likewise for the base URI and
                // user id.
                accuracyElement.poiUrl = context.getString(R.string.poi_selector_poi_url)
                        .replace("_POIBASEURI_", datum.Poi.baseUri)
                        .replace("_POIID_", datum.Poi.id)
                        .replace("_USERID_", userId);
                // With a picture, the URL is built from its hashcode cropped to 500 by 500;
                // without one, poiPicture is set to null.
                if (datum.Picture != null) {
                    accuracyElement.poiPicture = ImageUtils.buildCroppedUrlFromId(
                            datum.Picture.hashcode, 500, 500);
                } else {
                    accuracyElement.poiPicture = null;
                }
                accuracyElement.poiId = datum.Poi.id;
                accuracyElement.latitude = datum.Geocode.latitude;
                accuracyElement.longitude = datum.Geocode.longitude;
                elements.add(accuracyElement);
            }
            return elements;
        }
    }

}
