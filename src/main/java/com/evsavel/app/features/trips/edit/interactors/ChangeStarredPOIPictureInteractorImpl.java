/*
 * Marks one picture of an album as the starred picture of its point of interest, working in the
 * background. renameAlbum stores the album, the picture id and the callback, then queues this
 * object on the ThreadExecutor. run performs the base-class step, asks
 * EditTripRepository.setStarredPoiPicture to save the choice, and posts success or error code 9 to
 * the main thread. The base class learns which POI changed from getModifiedPoiIds, which finds the
 * POI that owns the picture id.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import unnamed.ContextualException;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class ChangeStarredPOIPictureInteractorImpl extends EditPoiBaseInteractor
        implements ChangeStarredPOIPictureInteractor {

    @Inject
    EditTripRepository editTripRepository;
    @Inject
    PreviewRepository previewRepository;
    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;

    private String pictureId;
    private AlbumTripItem albumItem;
    private InteractorCallback<AlbumTripItem> callback;

    @Inject public ChangeStarredPOIPictureInteractorImpl() { }

    /**
     * The three fields hold the request until run picks it up, so a second call on the same
     * instance before then overwrites the first.
     */
    @Override
    public void renameAlbum(AlbumTripItem albumItem, String pictureId, InteractorCallback<AlbumTripItem> callback) {
        this.albumItem = albumItem;
        this.pictureId = pictureId;
        this.callback = callback;
        executor.execute(this);
    }

    /**
     * A ContextualException from the repository is the only failure handled here. Success hands
     * the callback a new AlbumTripItem built from the stored album rather than the stored object
     * itself.
     */
    @Override
    public void run() {
        super.run();

        try {
            editTripRepository.setStarredPoiPicture(albumItem, pictureId);
            notifySuccess(new AlbumTripItem(albumItem));
        } catch (ContextualException e) {
            notifyError();
        }
    }

    /**
     * The POI is looked up through the picture id, so pictureId must belong to a POI in albumItem,
     * or the lookup result is dereferenced as it stands.
     */
    @Override
    protected Collection<String> getModifiedPoiIds() {
        return Collections.singletonList(albumItem.getPoiByPictureId(pictureId).poiId);
    }

    @Override
    protected TripsDataSource getTripsDatasource() {
        return tripsDataSource;
    }

    @Override
    public PreviewRepository getPreviewRepository() {
        return previewRepository;
    }

    /**
     * The album id is used as the trip id for the base-class step.
     */
    @Override
    public String getTripId() {
        return this.albumItem.id;
    }

    /**
     * Posting to mainThread keeps every callback invocation on the main thread, whichever executor
     * thread ran the work.
     */
    private void notifySuccess(final AlbumTripItem albumItem){
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(albumItem);
            }
        });
    }

    private void notifyError(){
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(9);
            }
        });
    }

}
