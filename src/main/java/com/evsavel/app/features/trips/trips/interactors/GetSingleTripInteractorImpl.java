/*
 * Loads one trip with its POIs from TripsDataSource on a worker thread and delivers the result on
 * the main thread. loadAlbums stores the id and callback in fields and schedules this object on
 * the executor. run reads whatever values were set last.
 */
package com.evsavel.app.features.trips.trips.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetSingleTripInteractorImpl implements Interactor, GetSingleTripInteractor {
    private String tripId;
    @Inject
    MainThread mainThread;
    @Inject
    ThreadExecutor executor;
    @Inject
    TripsDataSource dataSource;
    private InteractorCallback<AlbumTripItem> callback;

    @Override
    public void loadAlbums(String id, InteractorCallback<AlbumTripItem> callback) {
        this.tripId = id;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        final AlbumTripItem albumTripItem = dataSource.getTripItemWithPois(tripId);
        if (albumTripItem != null) {
            notifySuccess(albumTripItem);
        } else {
            // A missing trip is reported as error code 1, never as a success with null.
            notifyError(1);
        }
    }

    private void notifySuccess(final AlbumTripItem albumTripItems) {
        mainThread.post(() -> callback.onSuccess(albumTripItems));
    }

    private void notifyError(final int count) {
        mainThread.post(() -> callback.onError(count));
    }

}
