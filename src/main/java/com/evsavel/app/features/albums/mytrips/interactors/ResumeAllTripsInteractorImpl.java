/*
 * execute stores the target state and the listener in fields, then queues this object on the
 * executor, and run reads those fields there. run works on the background thread and ends with a
 * post to the main thread. On the main thread, a ToggleFlags event with enabled set to true goes
 * out on the default EventBus, and then the listener gets the trips.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.AlbumTripItem.TripState;
import com.evsavel.app.ui.services.ServiceControl;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import unnamed.ToggleFlags;

/**
 * The counterpart of PauseAllTripsInteractorImpl: moves every paused pending trip to the target
 * state, brings the messages of all pending trips in line, and starts the polling service again
 * (it may have stopped, as once a visitor's originals wait for an account) and tells it to go on.
 */
public class ResumeAllTripsInteractorImpl implements ResumeAllTripsInteractor {

    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    PollingMessageDataSource messageDataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    @Inject
    ServiceControl serviceControl;
    /**
     * Passed to run only through this field, so execute must not be called again before the queued
     * run has read it.
     */
    private CollectionDataListener<AlbumTripItem> callback;

    private TripState targetState;

    @Inject
    public ResumeAllTripsInteractorImpl() {

    }

    @Override
    public void execute(TripState targetState, CollectionDataListener<AlbumTripItem> callback) {

        this.targetState = targetState;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {

        // Only pending trips are read; each change is made both in memory and in the data source,
        // so the list given to the listener already shows the new state.
        final ArrayList<AlbumTripItem> trips = tripsDataSource.getPendingTrips();

        for (int i = 0; i < trips.size(); i++) {

            if (trips.get(i).tripState == TripState.PAUSED) {

                trips.get(i).tripState = targetState;
                tripsDataSource.setTripState(trips.get(i).id, trips.get(i).tripState);
            }

            // Called after the state change, so trips that were just resumed are seen with
            // targetState.
            messageDataSource.updateMessagesForTripState(trips.get(i));
        }

        // Started on the background thread, before the event and the callback are posted.
        serviceControl.start();
        mainThread.post(new Runnable() {
            @Override
            public void run() {

                ToggleFlags toggle = new ToggleFlags();
                toggle.enabled = true;

                // The event is posted before the listener runs, so subscribers see the enabled
                // flag before the caller's onSuccess.
                EventBus.getDefault().post(toggle);

                // The list changed by the loop is passed on as is; an empty list still leads to
                // the service start, the event and this call.
                callback.onSuccess(trips);
            }
        });
    }
}
