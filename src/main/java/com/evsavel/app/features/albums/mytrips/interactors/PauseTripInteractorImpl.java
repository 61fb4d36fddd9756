/*
 * Pauses one trip if it is uploading. pause stores the trip and callback and schedules run on the
 * ThreadExecutor. For an uploading trip, run stores PAUSED, updates that trip's messages from a
 * paused copy, and posts a CountedToggle on the default EventBus if any message changed. The
 * caller always receives a copy rather than the passed object, posted through MainThread.
 */
package com.evsavel.app.features.albums.mytrips.interactors;

import static com.evsavel.app.model.viewmodel.AlbumTripItem.TripState.PAUSED;
import static com.evsavel.app.model.viewmodel.AlbumTripItem.TripState.UPLOADING;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import unnamed.CountedToggle;
import org.greenrobot.eventbus.EventBus;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;

public class PauseTripInteractorImpl implements PauseTripInteractor {

    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    PollingMessageDataSource messageDataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    /**
     * One request at a time; run reads whichever trip and callback the latest pause stored.
     */
    private AlbumTripItem trip;
    private InteractorCallback<AlbumTripItem> callback;

    @Inject
    public PauseTripInteractorImpl() {

    }

    @Override
    public void pause(AlbumTripItem trip, InteractorCallback<AlbumTripItem> callback) {

        this.trip = trip;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {

        pauseTrip();
    }

    private void pauseTrip() {

        // If the status is not Uploading, just return a copy of it
        if (trip.tripState == UPLOADING) {

            // If it succeeds, we set all pending messages as paused
            if (tripsDataSource.setTripState(trip.id, PAUSED)) {

                // Working on a copy leaves the caller's trip object unchanged, while the copy
                // carries PAUSED into the message update.
                AlbumTripItem item = new AlbumTripItem(trip);
                item.tripState = PAUSED;

                // The toggle is posted only when at least one message row changed. The success
                // callback below runs either way.
                if (messageDataSource.updateMessagesForTripState(item) > 0) {

                    // Post the pause state change on the event bus
                    final CountedToggle toggle = new CountedToggle();
                    // enabled is true only when the two counts are equal. For example, 3 upload
                    // originals and 3 paused uploads give true; 3 and 2 give false.
                    toggle.enabled = messageDataSource.countUploadOriginals() == messageDataSource.loadPausedUploads().size();
                    // Fixed at 1 here, whereas the pause-all path leaves count unset.
                    toggle.count = 1;

                    EventBus.getDefault().post(toggle);
                }

                item.tripState = PAUSED;

                mainThread.post(() -> callback.onSuccess(item));
            } else {
                // The state write failed, so onError(11) is posted, the same code
                // PausePublishedTripInteractorImpl uses.
                notifyError();
            }

            // Else, just return a copy of the trip
        } else {

            // Trips that are not uploading, including ones already paused, come back as an
            // unchanged copy with no storage writes.
            final AlbumTripItem item = new AlbumTripItem(trip);

            mainThread.post(() -> callback.onSuccess(item));
        }
    }

    private void notifyError() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {

                callback.onError(11);
            }
        });
    }
}
