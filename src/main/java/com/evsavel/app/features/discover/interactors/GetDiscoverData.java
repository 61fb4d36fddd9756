/*
 * Loading happens in two stages: a callback hop and then a query. startLoading stores the
 * callback, and a short-lived thread sends one empty message to a Handler built on the caller's
 * thread, so run executes there after startLoading has returned. run queries the datasource with
 * the injected criteria, attaches a change observer to the results and posts the first conversion
 * through the main-thread executor. run, the observer and stopLoading all share listener,
 * placesSource and placesObserver; stopLoading detaches the observer from the same results it was
 * added to.
 */
package com.evsavel.app.features.discover.interactors;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.discover.datasource.DiscoverDatasource;
import com.evsavel.app.features.discover.datasource.criteria.GetAllCriteria;

import android.os.Handler;
import android.os.Message;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import unnamed.DiscoverContent;
import unnamed.PlaceDetail;
import unnamed.DiscoverContentMapper;

/**
 * Loads discover content, delivers the cached snapshot once, and then delivers each change
 * reported by the source until the load is stopped or started again.
 */
public class GetDiscoverData implements Interactor {

    /**
     * startLoading sets this, and both the posted first delivery and the change observer read it,
     * so it must be set before run executes.
     */
    private LoadCallback listener;
    private RealmResults<DiscoverContent> placesSource;
    private RealmChangeListener<RealmResults<DiscoverContent>> placesObserver;

    /**
     * isCache is true only for the delivery built when run queries and false for each delivery
     * from a change notification; onEmpty replaces onLoaded whenever conversion yields no items.
     */
    public interface LoadCallback {
        void onLoaded(List<PlaceDetail> places, boolean isCache);

        void onEmpty();
    }

    private final DiscoverDatasource repository;
    private final MainThread mainThreadExecutor;

    private GetAllCriteria query;
    private UserAccountsRepository networkChecker;

    @Inject
    public GetDiscoverData(DiscoverDatasource splashRepository, MainThread mainThreadExecutor,
                          GetAllCriteria query, UserAccountsRepository networkChecker) {
        this.repository = splashRepository;
        this.mainThreadExecutor = mainThreadExecutor;
        this.query = query;
        this.networkChecker = networkChecker;
    }

    @Override
    public void run() {
        // A load started again replaces the observer of the one before.
        stopLoading();
        placesSource = repository.find(query);
        // Change notifications call the listener directly, not through mainThreadExecutor as the
        // first delivery does.
        placesObserver = (placesRL) -> {
            List<PlaceDetail> places = convertPlaces(placesRL);

            if (places.isEmpty()) {
                listener.onEmpty();
            } else {
                listener.onLoaded(places, false);
            }
        };

        placesSource.addChangeListener(placesObserver);

        List<PlaceDetail> places = convertPlaces(placesSource);

        if (places.isEmpty()) {
            mainThreadExecutor.post(() -> listener.onEmpty());
        } else {
            mainThreadExecutor.post(() -> listener.onLoaded(places, true));
        }
    }

    private List<PlaceDetail> convertPlaces(List<DiscoverContent> places) {
        List<PlaceDetail> placesConverted = new ArrayList<>();
        try {
            boolean noNetwork = networkChecker.isUserLogged();
            placesConverted = new DiscoverContentMapper().map(places, noNetwork);
        } catch (Throwable e) {
            //eat
        }
        return placesConverted;
    }


    public void startLoading(LoadCallback listener) {
        this.listener = listener;

        // A Handler made with no Looper argument binds to the Looper of the thread calling
        // startLoading, so that thread must have one.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                GetDiscoverData.this.run();
            }
        };

        new Thread() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /** Stops the updates of the last load; the screen's presenter calls it when it is destroyed. */
    public void stopLoading() {
        if (placesSource != null) {
            placesSource.removeChangeListener(placesObserver);
        }
    }
}
