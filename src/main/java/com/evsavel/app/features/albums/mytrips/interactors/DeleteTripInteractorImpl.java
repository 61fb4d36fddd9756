/*
 * Deletes one trip off the caller's thread. Either request method stores the trip, its id and the
 * callback, then hands this object to the ThreadExecutor. run deletes the trip through the
 * repository and posts the outcome back through MainThread.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotification;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class DeleteTripInteractorImpl implements DeleteTripInteractor {

    @Inject
    EditTripRepository tripsRepository;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    @Inject
    DeleteAllTripsNotification deleteNotification;
    /**
     * Request state shared between the caller and run. It holds one request at a time, and run
     * reads whatever the latest call stored.
     */
    private AlbumTripItem trip;
    private String tripId;
    private InteractorCallback<AlbumTripItem> callback;

    @Inject
    public DeleteTripInteractorImpl() {

    }

    @Override
    public void loadTrip(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback) {

        this.trip = trip;
        // The id is read from the trip here, so the trip passed in must be non-null.
        tripId = trip.id;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void loadTripById(String tripId, InteractorCallback<AlbumTripItem> callback) {

        // The by-id path has no trip object, so the success callback gets null.
        this.trip = null;
        this.tripId = tripId;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {

        // On success the callback is posted before the trip's notification is removed. On failure
        // only onError(0) is posted, and no notification is touched.
        if (tripsRepository.deleteTrip(tripId)) {
            notifySuccess(trip);
            deleteNotification.deleteAllTripsNotification(tripId);
        } else {
            notifyError();
        }
    }

    private void notifySuccess(final AlbumTripItem result) {
        mainThread.post(() -> callback.onSuccess(result));
    }

    private void notifyError() {
        mainThread.post(() -> callback.onError(0));
    }
}
