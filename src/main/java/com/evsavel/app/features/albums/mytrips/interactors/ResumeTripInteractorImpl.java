/*
 * Resumes a paused trip away from the main thread. resume stores the trip and callback and queues
 * this object on the executor, and run then acts on the trip's state. Only PAUSED leads to a
 * write: the state row is set to UPLOADING first. Only when that write succeeds are the queued
 * messages updated. When any of them changed, the service is started and a ToggleFlags event with
 * enabled set is posted on the default EventBus. Every result reaches the callback on the main
 * thread.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import static com.evsavel.app.model.viewmodel.AlbumTripItem.TripState.PAUSED;
import static com.evsavel.app.model.viewmodel.AlbumTripItem.TripState.UPLOADING;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.ui.services.ServiceControl;
import unnamed.ToggleFlags;

/**
 * The counterpart of PauseTripInteractorImpl: a paused trip goes back to uploading, its queued
 * messages are unpaused and the polling service is started again (my trips stops it when it opens)
 * and told to go on; in any other state a copy is returned unchanged.
 */
public class ResumeTripInteractorImpl implements ResumeTripInteractor {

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
    private AlbumTripItem trip;
    private InteractorCallback<AlbumTripItem> callback;

    @Inject
    public ResumeTripInteractorImpl() {
    }

    @Override
    public void resume(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback) {
        this.trip = trip;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        // The copy is what gets changed and returned, so the caller's item keeps its PAUSED state
        // even on success.
        final AlbumTripItem item = new AlbumTripItem(trip);
        if (trip.tripState == PAUSED) {
            if (tripsDataSource.setTripState(trip.id, UPLOADING)) {
                item.tripState = UPLOADING;
                // The returned count decides the restart: with a count of zero, the service is
                // neither started nor told to go on, though the callback still gets success.
                if (messageDataSource.updateMessagesForTripState(item) > 0) {
                    serviceControl.start();
                    ToggleFlags flags = new ToggleFlags();
                    flags.enabled = true;
                    EventBus.getDefault().post(flags);
                }
                mainThread.post(() -> callback.onSuccess(item));
            } else {
                mainThread.post(() -> callback.onError(11));
            }
        } else {
            mainThread.post(() -> callback.onSuccess(item));
        }
    }
}
