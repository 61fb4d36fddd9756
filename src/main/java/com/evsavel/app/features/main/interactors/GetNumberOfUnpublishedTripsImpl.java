/*
 * Use case that counts draft trips through the trips repository and reports the result on the main
 * thread through a callback.
 */
package com.evsavel.app.features.main.interactors;

import com.evsavel.app.features.trips.trips.TripsRepository;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTrips;

public class GetNumberOfUnpublishedTripsImpl implements Interactor, GetNumberOfUnpublishedTrips{

    InteractorCallback<Integer> callback;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    @Inject
    TripsRepository tripsRepository;

    // Reports the number of unpublished trips, or error code 3 when there are none
    @Override
    public void run() {
        // The count is read on whichever thread calls run, and only the callback is moved to the
        // main thread. The variable is final so the anonymous Runnables can capture it.
        final int count = tripsRepository.getTotalDraftsCount();
        // Any count of zero or below takes the error branch. For example, 4 delivers onSuccess(4),
        // while 0 delivers onError(3).
        if(count > 0) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(count);
                }
            });
        } else {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(3);
                }
            });
        }
    }
}
