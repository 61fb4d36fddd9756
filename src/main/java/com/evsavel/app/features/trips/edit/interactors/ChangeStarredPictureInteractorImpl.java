/*
 * Sets an album's cover picture in the background. setCover stores the album, the picture and the
 * callback, then queues this object on the ThreadExecutor. run applies the picture to a copy of
 * the album, and reports that copy before the change is persisted. It then saves a Picture whose
 * local path is replaced by a gallery id through EditTripRepository.starPicture.
 * getPreviewRepository and getTripId supply what EditTripBaseInteractor needs.
 */
package com.evsavel.app.features.trips.edit.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ContextualException;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class ChangeStarredPictureInteractorImpl extends EditTripBaseInteractor implements ChangeStarredPictureInteractor {

    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    PreviewRepository previewRepository;
    @Inject
    EditTripRepository editTripRepository;
    @Inject
    GalleryPicturesDataSource picturesDataSource;
    @Inject
    PollingMessageDataSource messagesDataSource;
    @Inject
    @Named("ApplicationContext") Context context;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;

    private AlbumTripItem albumItem;
    private Picture picture;
    private InteractorCallback<AlbumTripItem> callback;

    @Inject public ChangeStarredPictureInteractorImpl() { }

    /**
     * The request is kept in fields for run, so each instance handles one request at a time.
     */
    @Override
    public void setCover(AlbumTripItem albumItem, Picture picture, InteractorCallback<AlbumTripItem> callback) {
        this.albumItem = albumItem;
        this.picture = picture;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void run() {
        super.run();
        // Working on a copy leaves the stored albumItem as it was, which is what the catch block
        // below reports if saving fails.
        final AlbumTripItem updatedAlbum = this.albumItem.copy();
        updatedAlbum.setHeaderPic(this.picture);
        // Unlike the other interactors here, a null callback is accepted; the result is then
        // simply not reported.
        if ( this.callback != null ) {
            // Success is posted before starPicture runs. On failure the callback is therefore
            // called a second time, with the original album.
            notifySuccess(updatedAlbum);
        }
        // the stored local path is the gallery id found for the picture's path
        Picture localPicture = new Picture(this.picture);
        // String concatenation turns the returned gallery id into text; for example, a returned 42
        // becomes the path "42".
        localPicture.setLocalPath(picturesDataSource.getGalleryIdByPath(this.picture.getLocalPath())+"");

        try {
            editTripRepository.starPicture(localPicture, updatedAlbum);
        } catch (ContextualException e) {
            // report the unchanged album
            if ( this.callback != null ) {
                notifySuccess(this.albumItem);
            }
        }
    }

    @Override
    public PreviewRepository getPreviewRepository() {
        return previewRepository;
    }

    /**
     * The album id doubles as the trip id for the base-class step.
     */
    @Override
    public String getTripId() {
        return this.albumItem.id;
    }

    private void notifySuccess(final AlbumTripItem albumItem){
        mainThread.post(() -> callback.onSuccess(albumItem));
    }
}
