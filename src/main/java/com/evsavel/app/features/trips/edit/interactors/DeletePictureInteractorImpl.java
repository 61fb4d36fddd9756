/*
 * Deletes a set of pictures from a trip album on the executor thread and reports to an
 * UploadCallback on the main thread. addPictures stores the request and queues this interactor.
 * run first removes all pictures from a copy without any repository call and posts that result.
 * Then, unless localOnly, it repeats each deletion through TripPicturesRepository on a fresh copy,
 * posting after each success, or error 17 after each failure. removePictureFromItem drops
 * pictures, drops a POI that loses its last picture, and picks new starred POI pictures and a new
 * header by the middle-picture rule.
 */
package com.evsavel.app.features.trips.edit.interactors;

import android.support.annotation.Nullable;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractor;
import unnamed.CollectionUtils;
import unnamed.Converter;
import unnamed.ErrorLogger;
import unnamed.ContextualException;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import unnamed.UploadCallback;

public class DeletePictureInteractorImpl extends EditPoiBaseInteractor
    implements DeletePictureInteractor {

    @Inject
    TripPicturesRepository tripPicturesRepository;
    @Inject
    PreviewRepository previewRepository;
    @Inject
    TripsDataSource tripsDataSource;
    @Inject
    ThreadExecutor executor;
    @Inject
    MainThread mainThread;
    @Inject
    EditTripRepository editTripRepository;

    /**
     * Pictures to delete, stored by addPictures. run and getModifiedPoiIds read it, so neither is
     * meaningful before addPictures.
     */
    private ArrayList<Picture> pictures;
    private boolean localOnly;

    /**
     * Set to true whenever a picture was the last one of its POI. Nothing sets it back to false,
     * so it stays true for any later run on the same instance.
     */
    private boolean poiRemoved = false;

    private UploadCallback callback;
    private AlbumTripItem albumTripItem;

    @Inject
    public DeletePictureInteractorImpl() {
    }

    @Override
    public void addPictures(ArrayList<Picture> pictures, AlbumTripItem albumTripItem,
                            UploadCallback callback, boolean localOnly) {
        this.pictures = pictures;
        this.albumTripItem = albumTripItem;
        this.callback = callback;
        this.localOnly = localOnly;
        // All request fields are stored before the interactor is queued, because run reads them on
        // the executor's thread.
        executor.execute(this);
    }

    @Override
    public void run() {
        super.run();

        // The loops walk a fixed array of the requested pictures rather than the list itself.
        Picture[] picturesToRemove = new Picture[pictures.size()];
        picturesToRemove = pictures.toArray(picturesToRemove);

        // Local pass: removes every picture with localOnly true, so no repository call is made and
        // only the in-memory item changes. The result is then posted before any remote work.
        AlbumTripItem albumTripItemReturned = albumTripItem.copy();
        for (Picture pictureToRemove : picturesToRemove) {
            albumTripItemReturned = removePictureFromItem(pictureToRemove, albumTripItemReturned, true);
        }
        notifyCallback(albumTripItemReturned, poiRemoved);
        if (!localOnly) {
            // The remote pass restarts from a fresh copy of the original item and deletes one
            // picture at a time.
            albumTripItemReturned = albumTripItem.copy();
            for (Picture pictureToRemove : picturesToRemove) {
                // A null from deletePicture counts as failure: error 17 is posted, the picture
                // stays in the working item and the loop goes on with the next one.
                if (tripPicturesRepository.deletePicture(pictureToRemove, albumTripItemReturned)
                        == null) {
                    notifyError(17);
                } else {
                    albumTripItemReturned = removePictureFromItem(pictureToRemove,
                            albumTripItemReturned, false);
                    // A copy is posted because the next iterations keep changing the working item.
                    notifyCallback(albumTripItemReturned.copy(), poiRemoved);
                }
            }
        }
    }

    @Override protected Collection<String> getModifiedPoiIds() {
        // Collects the poiId of each requested picture; the result is copied into a new ArrayList
        // before it is returned.
        Collection<String> ids = CollectionUtils.transform(pictures, new Converter<Picture, String>() {
            @Nullable
            @Override
            public String convert(Picture picture) {
                return picture.poiId;
            }
        });

        return new ArrayList<>(ids);
    }

    @Override protected TripsDataSource getTripsDatasource() {
        return tripsDataSource;
    }

    @Override public PreviewRepository getPreviewRepository() {
        return previewRepository;
    }

    /**
     * Reads the item stored by addPictures, so it needs addPictures first.
     */
    @Override public String getTripId() {
        return albumTripItem.id;
    }

    private void notifyCallback(final AlbumTripItem albumTripItem, final boolean poiRemoved) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(albumTripItem, poiRemoved);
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

    /**
     * Removes the picture, matched by id ignoring case, from whichever POIs hold it, changing the
     * given item in place and returning it. localOnly decides whether repository calls are made
     * for POI deletion, starred POI pictures and the header.
     */
    private AlbumTripItem removePictureFromItem(Picture picture, AlbumTripItem albumTripItem,
                                                boolean localOnly) {

        AlbumTripItem item = albumTripItem;
        List<PoiTrip> poisStarredToReset = new ArrayList<>();
        Boolean isStarred = false;
        for (int i = 0; i < item.pois.size(); i++) {
            PoiTrip poiTrip = item.pois.get(i);
            for (int j = 0; j < poiTrip.pictures.size(); j++) {
                Picture currentPicture = poiTrip.pictures.get(j);
                if (currentPicture.id.equalsIgnoreCase(picture.id)) {
                    // Removing the only picture removes the whole POI, and the POI is taken off
                    // the reset list so no starred picture is picked for it.
                    if (poiTrip.pictures.size() == 1) {
                        // If we remove the last picture we remove the poi
                        poiRemoved = true;
                        isStarred = isStarred(albumTripItem, currentPicture);
                        removePoi(albumTripItem, localOnly, poiTrip);
                        poisStarredToReset.remove(poiTrip);
                    } else {
                        poiTrip.pictures.remove(currentPicture);
                        collectStarredPoi(poisStarredToReset, poiTrip, currentPicture);
                        isStarred = isStarred(albumTripItem, currentPicture);
                    }
                    // totalPictures is kept as a decimal string, so "12" becomes "11". It must
                    // drop before the header is chosen, since getMiddlePicture indexes by it.
                    item.totalPictures = String.valueOf(Integer.parseInt(item.totalPictures) - 1);
                }
            }
        }
        // Starred pictures are picked only after the scan, when each POI's picture list is final.
        for (PoiTrip aPoiTrip : poisStarredToReset) {
            setStarredPictureForPoi(localOnly, aPoiTrip);
        }
        // The empty check also keeps getMiddlePicture from indexing an empty list after the last
        // POI was removed.
        if (isStarred && !item.pois.isEmpty()) {
            // The header is replaced only when the removed picture was the trip cover and pictures
            // remain.
            item = setHeaderPictureForItem(localOnly, item);
        }
        return item;
    }

    /**
     * If remove operation succeed, we have to reset the starredPoiPicture to a new one.
     */
    private void setStarredPictureForPoi(boolean localOnly, PoiTrip aPoiTrip) {
        // In local mode the POI keeps its old starredPictureId.
        if (!localOnly) {
            Picture newStarredPic = getPoiMiddlePicture(aPoiTrip);
            try {
                // The new id is stored only after the repository call succeeds. On
                // ContextualException the error is logged and the POI keeps its previous id.
                editTripRepository.setStarredPoiPicture(albumTripItem, newStarredPic.id);
                aPoiTrip.starredPictureId = newStarredPic.id;
            } catch (ContextualException e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Returns the middle picture from a PoiTrip.
     *
     * @param aPoiTrip PoiTrip.
     * @return The middle picture.
     */
    private Picture getPoiMiddlePicture(PoiTrip aPoiTrip) {
        // Integer division already floors, then one is subtracted and the result is clamped at 0:
        // 5 pictures give index 1, 4 give 1, 1 gives 0. The list is not empty here, because the
        // POI had two or more pictures before one was removed.
        int middle = Math.max(0, (int) Math.floor(aPoiTrip.pictures.size() / 2) - 1);
        return aPoiTrip.pictures.get(middle);
    }

    /**
     * If remove operation succeed, we have to reset the trip header picture to a new one.
     */
    private AlbumTripItem setHeaderPictureForItem(boolean localOnly, AlbumTripItem aAlbumTripItem) {
        // In remote mode the header changes only if starPicture succeeds; in local mode it is set
        // directly.
        Picture middlePicture = getMiddlePicture(aAlbumTripItem);
        if (!localOnly) {
            try {
                editTripRepository.starPicture(middlePicture, aAlbumTripItem);
                aAlbumTripItem.setHeaderPic(middlePicture);
            } catch (ContextualException e) {
                ErrorLogger.log(e);
            }
        } else {
            aAlbumTripItem.setHeaderPic(middlePicture);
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
        // Same rule over totalPictures across all POIs in list order: "7" gives 7/2 - 1 = 2, the
        // third picture. totalPictures must not exceed the number of listed pictures, or get
        // throws.
        int middle = Math.max(0, (int) Math.floor(Integer.parseInt(aAlbumTripItem.totalPictures) / 2) - 1);
        List<Picture> allPictures = new ArrayList<>();
        for (PoiTrip poiTrip : aAlbumTripItem.pois) {
            allPictures.addAll(poiTrip.pictures);
        }
        return allPictures.get(middle);
    }

    /**
     * If the removed picture was the starredPoiPicture we have to insert it in the collection
     * that contains all starredPoiPictures that have to be reset.
     */
    private void collectStarredPoi(List<PoiTrip> poisStarredToReset, PoiTrip aPoiTrip,
                                   Picture aPicture) {
        // starredPictureId must be non-null, since equals is called on it.
        if (aPoiTrip.starredPictureId.equals(aPicture.id)) {
            poisStarredToReset.add(aPoiTrip);
        }
    }

    /**
     * Is the picture the cover of the trip?
     *
     * @param albumTripItem AlbumTripItem that contains the trip we check the cover.
     * @param picture Picture to check.
     * @return true if the picture is the cover or false otherwise.
     */
    private boolean isStarred(AlbumTripItem albumTripItem, Picture picture) {
        return albumTripItem.isStarredPicture(picture);
    }

    /**
     * The repository deletion runs only in remote mode and its result is ignored; the POI is
     * removed from the local list in both modes.
     */
    private void removePoi(AlbumTripItem albumTripItem, boolean localOnly, PoiTrip poiTrip) {
        if (!localOnly) {
            tripPicturesRepository.deletePoi(poiTrip.poiId, albumTripItem);
        }
        albumTripItem.pois.remove(poiTrip);
    }
}
