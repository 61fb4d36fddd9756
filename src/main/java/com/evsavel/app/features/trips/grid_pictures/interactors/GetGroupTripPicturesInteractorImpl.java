/*
 * Loads a trip's pictures off the calling thread and delivers them on the main thread.
 * loadPictures stores the trip id and callback in fields and submits this object to the executor;
 * run reads the repository there and posts the result back.
 */
package com.evsavel.app.features.trips.grid_pictures.interactors;

import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.model.viewmodel.Picture;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import unnamed.ItemsCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetGroupTripPicturesInteractorImpl implements Interactor, GetGroupTripPicturesInteractor {

    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;
    @Inject TripPicturesRepository repository;

    private String tripId;
    private ItemsCallback<Picture> callback;

    @Override
    public void loadPictures(String tripId, ItemsCallback<Picture> callback) {
        this.tripId = tripId;
        this.callback = callback;
        this.executor.execute(this);
    }

    @Override
    public void run() {
        // Runs on the executor's thread and reads the fields as they are when it starts, so they
        // hold whatever the latest loadPictures call stored.
        final ArrayList<Picture> pictures = this.repository.getPictures(this.tripId);
        // The callback is invoked through the main thread, not on the worker.
        this.mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onItemsLoaded(pictures);
            }
        });
    }
}
