/*
 * Loads the pictures in one gallery bucket. loadPictures stores the callback and bucket id and
 * hands the interactor to the ThreadExecutor. run then asks GalleryPicturesDataSource for that
 * bucket's pictures and posts the outcome through MainThread. A non-empty list goes to
 * onItemsLoaded and an empty one to onError.
 */
package com.evsavel.app.features.upload_poi.interactors;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.model.viewmodel.SimplePicture;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import unnamed.ItemsCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetPicturesInBucketInteractorImpl implements Interactor, GetPicturesInBucketInteractor {

    @Inject
    GalleryPicturesDataSource dataSource;

    @Inject
    ThreadExecutor executor;

    @Inject
    MainThread mainThread;

    /**
     * Both this field and bucketId are overwritten by every loadPictures call and read later:
     * bucketId when run executes, callback when the posted runnable executes.
     */
    private ItemsCallback<SimplePicture> callback;
    /**
     * Passed as given to getPicturesByFolder; it is never checked for null here.
     */
    private String bucketId;

    @Inject
    public GetPicturesInBucketInteractorImpl() {
        super();
    }

    @Override
    public void loadPictures(ItemsCallback<SimplePicture> callback, String bucketId) {
        this.callback = callback;
        this.bucketId = bucketId;
        // The data source lookup happens in run, not here.
        executor.execute(this);
    }

    @Override
    public void run() {

        ArrayList<SimplePicture> pictures = dataSource.getPicturesByFolder(bucketId);

        if (pictures.isEmpty()) {

            // An empty bucket is reported to the callback as error code 3
            notifyFailure(3);

        } else {

            // The data source's list reaches the callback as the same object.
            notifySuccess(pictures);
        }
    }

    private void notifyFailure(final int error) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    private void notifySuccess(final ArrayList<SimplePicture> result) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onItemsLoaded(result);
            }
        });
    }

}
