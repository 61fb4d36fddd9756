/*
 * Saves an edited trip away from the main thread. update keeps the trip and callback in fields and
 * queues this object on the executor, and run writes a copy of the trip. The row update and the
 * state write are joined with &&, so a failed row update skips the state write. Either failure
 * ends in error 11 on the main thread.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import unnamed.ToggleFlags;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractor;

/**
 * Stores a trip item as the caller changed it (its Wi-Fi requirement, privacy, title) together
 * with its state, brings the trip's queued messages in line with that state, and lets the polling
 * service go on when the trip is uploading. Error 11 means the trip row could not be written.
 */
public class UpdateTripInteractorImpl implements UpdateTripInteractor {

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
    public UpdateTripInteractorImpl() {
    }

    @Override
    public void update(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback) {
        this.trip = trip;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        final AlbumTripItem item = new AlbumTripItem(trip);
        if (tripsDataSource.updateTripItem(item) && tripsDataSource.setTripState(item.id, item.tripState)) {
            // This call is made whatever the new state is, and the count it returns is not used
            // here.
            messageDataSource.updateMessagesForTripState(item);
            // Only an uploading trip posts the enabled ToggleFlags event. Unlike the resume
            // interactor, nothing here starts the service.
            if (item.tripState == AlbumTripItem.TripState.UPLOADING) {
                ToggleFlags flags = new ToggleFlags();
                flags.enabled = true;
                EventBus.getDefault().post(flags);
            }
            mainThread.post(() -> callback.onSuccess(item));
        } else {
            mainThread.post(() -> callback.onError(11));
        }
    }
}
