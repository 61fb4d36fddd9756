/*
 * Loads the gallery's picture buckets for a caller. loadBuckets saves the callback and passes the
 * interactor itself to the ThreadExecutor, and run then reads the buckets from
 * GalleryPicturesDataSource. The outcome goes back through MainThread.post: a non-empty list
 * reaches onItemsLoaded, and an empty one reaches onError.
 */
package com.evsavel.app.features.upload_poi.interactors;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.model.viewmodel.GalleryBucket;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import unnamed.ItemsCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class GetGalleryPicturesInteractorImpl implements Interactor, GetGalleryPicturesInteractor {

    @Inject
    GalleryPicturesDataSource dataSource;

    @Inject
    ThreadExecutor executor;

    @Inject
    MainThread mainThread;

    /**
     * Shared between loadBuckets and the posted runnables, and read only when a posted runnable
     * executes. A second loadBuckets call made before delivery therefore sends the earlier result
     * to the newer callback.
     */
    private ItemsCallback<GalleryBucket> callback;

    @Inject
    public GetGalleryPicturesInteractorImpl() {
        super();
    }

    @Override
    public void loadBuckets(ItemsCallback<GalleryBucket> callback) {
        this.callback = callback;
        // The executor receives this object, whose run method does the lookup, so the caller gets
        // no result from this method itself.
        executor.execute(this);
    }

    @Override
    public void run() {

        ArrayList<GalleryBucket> buckets = dataSource.getGalleryBuckets();

        if (buckets.isEmpty()) {

            // An empty gallery is reported to the callback as error code 3
            notifyFailure(3);

        } else {

            // The list object returned by the data source is passed on unchanged, with no copy.
            notifySuccess(buckets);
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

    private void notifySuccess(final ArrayList<GalleryBucket> result) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onItemsLoaded(result);
            }
        });
    }

}
