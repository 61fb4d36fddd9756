/*
 * Stores a published trip's state and marks its pending messages as paused, working on the
 * ThreadExecutor. It then posts either the reloaded trip or an error to the caller on the main
 * thread. pause saves the trip and callback. run performs both writes in order and reloads the
 * trip only when both succeed.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;

public class PausePublishedTripInteractorImpl implements PauseTripInteractor {

    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    PollingMessageDataSource messageDataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    /**
     * Holds one request at a time; run uses whatever the latest pause call stored.
     */
    private AlbumTripItem trip;
    private InteractorCallback<AlbumTripItem> callback;

    @Inject
    public PausePublishedTripInteractorImpl() {

    }

    @Override
    public void pause(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback) {

        this.trip = trip;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {

        pausePublishedTrip();
    }

    private void pausePublishedTrip() {

        // This writes the state already on the trip object. No state is chosen here, so the caller
        // sets it before calling pause.
        if (tripsDataSource.setTripState(trip.id, trip.tripState)) {

            // At least one message row has to change. A result of 0 posts onError(11) even though
            // the state write in the previous step already succeeded.
            if (messageDataSource.updateTripPauseState(trip, true) > 0) {

                // The trip is reloaded on the executor thread through getTripItemWithPois, so the
                // callback gets the stored trip rather than the object passed in.
                final AlbumTripItem updatedTrip = tripsDataSource.getTripItemWithPois(trip.id);

                mainThread.post(new Runnable() {
                    @Override
                    public void run() {

                        callback.onSuccess(updatedTrip);
                    }
                });
            } else {
                notifyError();
            }
        } else {
            notifyError();
        }
    }

    /**
     * Both failure branches use this same code, 11, so the caller cannot tell which write failed.
     */
    private void notifyError() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {

                callback.onError(11);
            }
        });
    }
}
