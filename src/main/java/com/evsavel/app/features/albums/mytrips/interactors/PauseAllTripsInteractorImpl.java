/*
 * Moves every pending trip that is uploading to a state chosen by the caller, working off the main
 * thread. execute stores the target state and the callback, then schedules run. On the executor
 * thread, updateAllTrips rewrites trip states and message states. It then switches to the main
 * thread, posts a CountedToggle on the default EventBus and hands the whole list to the callback.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.AlbumTripItem.TripState;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import unnamed.CountedToggle;
import org.greenrobot.eventbus.EventBus;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class PauseAllTripsInteractorImpl implements PauseAllTripsInteractor {

    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    PollingMessageDataSource messageDataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    private CollectionDataListener callback;

    /**
     * Applied only to trips whose state is UPLOADING; trips in any other state keep their state.
     */
    private TripState targetState;

    @Inject
    public PauseAllTripsInteractorImpl() {

    }

    @Override
    public void execute(TripState targetState, CollectionDataListener<AlbumTripItem> callback) {

        this.targetState = targetState;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {

        updateAllTrips();
    }

    private void updateAllTrips() {

        // The list is final so the posted Runnable can capture it. With an empty list the loop is
        // skipped, but the toggle and the callback are still posted.
        final ArrayList<AlbumTripItem> trips = tripsDataSource.getPendingTrips();

        for (int i = 0; i < trips.size(); i++) {

            // Example: with states UPLOADING, PAUSED and target PAUSED, the first trip becomes
            // PAUSED both in memory and in storage, and the second is left as it is.
            if (trips.get(i).tripState == TripState.UPLOADING) {

                trips.get(i).tripState = targetState;
                tripsDataSource.setTripState(trips.get(i).id, trips.get(i).tripState);
            }

            // Runs for every pending trip, not only the changed ones, so message states follow
            // each trip's current state.
            messageDataSource.updateMessagesForTripState(trips.get(i));
        }

        mainThread.post(new Runnable() {
            @Override
            public void run() {

                // enabled is set true however many trips changed, and count is left unset.
                CountedToggle toggle = new CountedToggle();
                toggle.enabled = true;

                EventBus.getDefault().post(toggle);

                // The callback receives every pending trip, including the unchanged ones.
                callback.onSuccess(trips);
            }
        });
    }
}
