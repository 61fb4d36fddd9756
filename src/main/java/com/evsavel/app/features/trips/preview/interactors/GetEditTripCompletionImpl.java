/*
 * Checks, off the calling thread, whether a trip has a change pending. checkStatus stores the trip
 * id and callback and queues this object on the executor. run asks the polling message source and
 * posts the Boolean answer back to the callback on the main thread.
 */
package com.evsavel.app.features.trips.preview.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;

public class GetEditTripCompletionImpl implements Interactor, GetEditTripCompletion {

    private String tripId;
    private InteractorCallback<Boolean> callback;

    @Inject
    ThreadExecutor executor;

    @Inject
    MainThread mainThread;

    @Inject
    PollingMessageDataSource pollingMessageDataSource;

    @Inject
    public GetEditTripCompletionImpl() {
    }


    @Override
    public void checkStatus(String id, InteractorCallback<Boolean> callback) {
        // These are kept in fields because run takes no arguments, and a second call before run
        // starts replaces both.
        this.tripId = id;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        final boolean pending = pollingMessageDataSource.hasTripChangePending(tripId);
        mainThread.post(() -> callback.onSuccess(pending));
    }
}
