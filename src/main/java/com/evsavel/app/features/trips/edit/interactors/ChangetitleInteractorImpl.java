/*
 * Saves the name of the album's trip in the background and reports the updated trip. deleteAlbum
 * stores the album and callback and queues this object on the ThreadExecutor. run performs the
 * base-class step and calls EditTripRepository.changeTripName. On success it reloads the trip by
 * id and posts it to the main thread; otherwise it posts error code 9.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import javax.inject.Inject;

import unnamed.AlbumDeleter;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class ChangetitleInteractorImpl extends EditTripBaseInteractor implements AlbumDeleter {

    @Inject
    EditTripRepository repository;
    @Inject
    PreviewRepository previewRepository;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;

    private AlbumTripItem albumItem;
    private InteractorCallback<AlbumTripItem> callback;

    @Inject public ChangetitleInteractorImpl() { }

    /**
     * Despite the method name, run only calls changeTripName on the stored album. A later call
     * before run finishes overwrites the album and callback.
     */
    @Override
    public void deleteAlbum(AlbumTripItem albumItem, InteractorCallback<AlbumTripItem> callback) {
        this.albumItem = albumItem;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        super.run();
        boolean renamed = repository.changeTripName(this.albumItem);
        if(renamed){
            // The callback receives the trip as reloaded from the repository by id, not the
            // albumItem that was passed in.
            AlbumTripItem updatedTrip = this.repository.loadTrip(this.albumItem.id);
            notifySuccess(updatedTrip);
        } else {
            notifyError();
        }

    }

    private void notifySuccess(final AlbumTripItem albumItem){
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(albumItem);
            }
        });
    }

    /**
     * A false return from changeTripName is the only failure path here, and it is reported as
     * error code 9 on the main thread.
     */
    private void notifyError(){
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(9);
            }
        });
    }


    @Override
    public PreviewRepository getPreviewRepository() {
        return previewRepository;
    }

    @Override
    public String getTripId() {
        return this.albumItem.id;
    }
}
