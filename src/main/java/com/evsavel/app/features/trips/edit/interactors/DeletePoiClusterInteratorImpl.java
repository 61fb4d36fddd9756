/*
 * Deletes a POI from a trip album on the executor thread and reports to a PoiLinkCallback on the
 * main thread. linkPoi stores the request and queues this interactor, and run hands the album, POI
 * and link flag to EditTripRepository.deletePoi. A non-null result gets a new header when one of
 * the POI's pictures was the trip cover. onLinked is then posted, followed by onUnlinked in that
 * cover case. A null result posts error 9.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ContextualException;
import unnamed.ErrorLogger;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class DeletePoiClusterInteratorImpl extends EditTripBaseInteractor
    implements DeletePoiClusterInteractor {

    @Inject
    PreviewRepository previewRepository;
    @Inject
    EditTripRepository repository;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;

    private PoiTrip poiTrip;
    private boolean link;
    private PoiLinkCallback callback;
    private AlbumTripItem albumTripItem;
    /**
     * Set to true by replaceHeaderIfStarred when the POI held the cover. Nothing resets it, so
     * later runs on the same instance also post onUnlinked.
     */
    private boolean starredInCluster = false;

    @Inject
    public DeletePoiClusterInteratorImpl() {
    }

    @Override
    public void linkPoi(AlbumTripItem aAlbumTripItem, PoiTrip aPoiTrip, boolean aLink,
                        PoiLinkCallback aCallback) {
        this.albumTripItem = aAlbumTripItem;
        this.poiTrip = aPoiTrip;
        this.link = aLink;
        this.callback = aCallback;
        // Fields are stored before queueing because run reads them on the executor's thread.
        executor.execute(this);
    }

    @Override
    public void run() {
        super.run();
        // This local shadows the field, which keeps the item given to linkPoi for getTripId.
        AlbumTripItem albumTripItem = repository.deletePoi(this.albumTripItem, poiTrip, link);

        if (albumTripItem != null) {
            albumTripItem = replaceHeaderIfStarred(albumTripItem);
            notifyLinked(albumTripItem);
            // onUnlinked is posted after onLinked and receives the same item.
            if (starredInCluster) {
                notifyUnlinked(albumTripItem);
            }
        } else {
            notifyError(9);
        }
    }

    /**
     * If the POI contains the cover of the Trip we have to regenerate the header picture.
     *
     * @param aAlbumTripItem AlbumTripItem where we want to set the new header picture.
     * @return The AlbumTripItem, with a new header picture if the cover was in the POI.
     */
    private AlbumTripItem replaceHeaderIfStarred(AlbumTripItem aAlbumTripItem) {
        // The pictures come from the POI given to linkPoi and are checked against the cover of the
        // item the repository returned; the first match is enough.
        for (Picture poiPicture : poiTrip.pictures) {
            if (aAlbumTripItem.isStarredPicture(poiPicture)) {
                starredInCluster = true;
                return updateHeaderPicture(aAlbumTripItem);
            }
        }
        return aAlbumTripItem;
    }

    private void notifyUnlinked(final AlbumTripItem albumTripItemResponse) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onUnlinked(albumTripItemResponse);
            }
        });
    }

    /**
     * If remove operation succeed, we have to reset the trip header picture to a new one.
     */
    private AlbumTripItem updateHeaderPicture(AlbumTripItem aAlbumTripItem) {
        Picture middlePicture = getMiddlePicture(aAlbumTripItem);
        // With no pictures left, the header is left as it is.
        if (middlePicture == null) {
            return aAlbumTripItem;
        }
        try {
            // The header is set only after starPicture succeeds. On ContextualException the error
            // is logged and the item is returned unchanged.
            repository.starPicture(middlePicture, aAlbumTripItem);
            aAlbumTripItem.setHeaderPic(middlePicture);
        } catch (ContextualException e) {
            ErrorLogger.log(e);
        }

        return aAlbumTripItem;
    }

    /**
     * Returns the middle picture from a collection of pictures.
     *
     * @param aAlbumTripItem AlbumTripItem where we want to get the middle of all its pictures.
     * @return The middle picture.
     */
    protected Picture getMiddlePicture(AlbumTripItem aAlbumTripItem) {
        // Integer division, then minus one, clamped at 0: totalPictures "7" gives index 2, "1"
        // gives 0. An empty list returns null instead of indexing. totalPictures must not exceed
        // the listed pictures, or get throws.
        int middle = Math.max(0, (int) Math.floor(Integer.parseInt(aAlbumTripItem.totalPictures) / 2) - 1);
        List<Picture> allPictures = new ArrayList<>();
        for (PoiTrip poiTrip : aAlbumTripItem.pois) {
            allPictures.addAll(poiTrip.pictures);
        }
        if (allPictures.isEmpty()) {
            return null;
        }
        return allPictures.get(middle);
    }

    @Override public PreviewRepository getPreviewRepository() {
        return previewRepository;
    }

    /**
     * Uses the item passed to linkPoi, not the one the repository returned.
     */
    @Override public String getTripId() {
        return this.albumTripItem.id;
    }

    private void notifyLinked(final AlbumTripItem albumTripItem) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onLinked(albumTripItem);
            }
        });
    }

    private void notifyError(final int step) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(step);
            }
        });
    }
}
