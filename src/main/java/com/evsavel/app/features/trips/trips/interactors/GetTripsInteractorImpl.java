/*
 * Loads the trip list on a worker thread through TripsRepository.loadTrips and passes each result
 * to a PicturesLoadCallback on the main thread. loadPictures stores the paging arguments, token,
 * refresh flag and callback in fields and schedules this object. run reads those fields when the
 * executor calls it.
 */
package com.evsavel.app.features.trips.trips.interactors;

import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import unnamed.TripLoadException;

public class GetTripsInteractorImpl implements Interactor, GetTripsInteractor {
    @Inject
    SharedPreferenceManager sharedPreferenceManager;
    @Inject
    TripsRepository tripsRepository;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;

    private int offset;
    private int limit;
    private String userToken;
    private boolean refresh;
    private PicturesLoadCallback callback;

    @Inject
    public GetTripsInteractorImpl() {
    }

    @Override
    public void run() {
        tripsRepository.loadTrips(offset, limit, userToken, refresh, new TripsRepository.TripsCallback() {
            @Override
            public void onSuccess(List<AlbumTripItem> trips) {
                // Runs on the worker thread before posting. The saved value is the size of the
                // list loadTrips passes to onSuccess, which is the local unpublished trips.
                sharedPreferenceManager.putInt("last_published_count", trips.size());
                mainThread.post(() -> callback.onPicturesLoaded(trips));
            }

            @Override
            public void onRemoteTrips(List<AlbumTripItem> trips) {
                mainThread.post(() -> callback.onMorePicturesLoaded(trips));
            }

            @Override
            public void onError(TripLoadException exception, int totalPictures) {
                // The exception may be null, which loadTrips uses to mean at least one trip was
                // found. totalPictures is passed on unchanged.
                mainThread.post(() -> callback.onError(exception, totalPictures));
            }
        });
    }

    @Override
    public void loadPictures(PicturesLoadCallback callback, int offset, int limit, String userToken, boolean refresh) {
        this.callback = callback;
        this.offset = offset;
        this.limit = limit;
        this.userToken = userToken;
        this.refresh = refresh;
        this.executor.execute(this);
    }

}
