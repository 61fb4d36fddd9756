/*
 * Resumes a trip whose uploads are already finished. resume stores the trip and callback in fields
 * and hands this object to the executor, whose thread calls run. run writes the trip's state back,
 * marks its queued messages as unpaused, and reads the trip again with its places. The result, or
 * an error, reaches the callback on the main thread.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * The counterpart of PausePublishedTripInteractorImpl: stores the trip's state, unpauses its
 * queued messages and returns the stored trip with its places. A trip whose uploads are all done
 * has no queued messages left, so only a failed state write gives error 11.
 */
public class ResumePublishedTripInteractorImpl implements ResumeTripInteractor {

    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    PollingMessageDataSource messageDataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    private AlbumTripItem trip;
    private InteractorCallback<AlbumTripItem> callback;

    @Inject
    public ResumePublishedTripInteractorImpl() {
    }

    @Override
    public void resume(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback) {
        // These fields carry the request to run, which reads them later on the executor thread.
        this.trip = trip;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        // The state written is the one the trip already carries, not a new one. A false return
        // skips both the message update and the reload.
        if (tripsDataSource.setTripState(trip.id, trip.tripState)) {
            messageDataSource.updateTripPauseState(trip, false);
            final AlbumTripItem updatedTrip = tripsDataSource.getTripItemWithPois(trip.id);
            mainThread.post(() -> callback.onSuccess(updatedTrip));
        } else {
            mainThread.post(() -> callback.onError(11));
        }
    }
}
