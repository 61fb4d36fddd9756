/*
 * Loads a trip through EditTripRepository.loadTrip off the main thread and reports it back on the
 * main thread. loadData stores the trip id and callback, then hands this object to the executor.
 * When the executor calls run, it does the load and posts either onSuccess or onError.
 */
package com.evsavel.app.features.trips.trips.interactors;

import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetTripPoisInteractorImpl implements Interactor, GetTripPoisInteractor {

    @Inject
    EditTripRepository repository;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;

    private String tripId;
    private InteractorCallback callback;

    @Inject
    public GetTripPoisInteractorImpl() {
    }

    @Override
    public void loadData(String tripId, InteractorCallback callback) {
        this.tripId = tripId;
        this.callback = callback;

        this.executor.execute(this);
    }

    @Override
    public void run() {
        AlbumTripItem item = repository.loadTrip(tripId);

        if (item != null) {
            notifySuccess(item);
        } else {
            // A null result is reported as error code 3 instead of as a success.
            notifyError(3);
        }
    }

    private void notifyError(final int code) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // The anonymous Runnables capture the final code and item, so the main thread
                // receives the values from this run.
                callback.onError(code);
            }
        });
    }

    private void notifySuccess(final AlbumTripItem item) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(item);
            }
        });
    }
}
