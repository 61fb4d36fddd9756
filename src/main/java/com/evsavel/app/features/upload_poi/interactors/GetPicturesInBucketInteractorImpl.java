package com.evsavel.app.features.upload_poi.interactors;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.model.viewmodel.SimplePicture;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.GalleryPictureLoader;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.ItemsCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Loads the pictures of one gallery bucket (the device's media store, matched by folder) off the
 * caller's thread and reports them on the main thread. An empty bucket is error 3, as for
 * GetGalleryPicturesInteractorImpl's empty gallery.
 */
public class GetPicturesInBucketInteractorImpl implements Interactor, GalleryPictureLoader {
    @Inject
    GalleryPicturesDataSource dataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;

    private ItemsCallback<SimplePicture> callback;
    private String bucket;

    @Inject
    public GetPicturesInBucketInteractorImpl() {
    }

    @Override
    public void loadPictures(ItemsCallback<SimplePicture> callback, String bucket) {
        this.callback = callback;
        this.bucket = bucket;
        executor.execute(this);
    }

    @Override
    public void run() {
        final ArrayList<SimplePicture> pictures = dataSource.getPicturesByFolder(bucket);
        if (pictures.isEmpty()) {
            mainThread.post(() -> callback.onError(3));
        } else {
            mainThread.post(() -> callback.onItemsLoaded(pictures));
        }
    }
}
