/*
 * Removes pictures from a trip in two passes on the executor thread. removePictures stores the
 * request; run first posts a locally edited copy of the trip, then, unless localOnly is set, asks
 * the server to delete each picture and posts each step's result or error 17 through mainThread.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.EditTripCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class RemovePictureInteractorImpl extends EditTripBaseInteractor
    implements RemovePictureInteractor {

  @Inject TripPicturesRepository tripPicturesRepository;

  @Inject PreviewRepository previewRepository;

  @Inject ThreadExecutor executor;

  @Inject
  MainThread mainThread;

  private ArrayList<Picture> picturesToRemove;

  private AlbumTripItem tripItem;

  private boolean localOnly;

  private EditTripCallback callback;

  @Inject
  public RemovePictureInteractorImpl() {
  }

  /**
   * Stores the request and runs this interactor on the executor, so run() does its work off the
   * caller's thread.
   */
  @Override
  public void removePictures(ArrayList<Picture> pictures, AlbumTripItem tripItem,
      EditTripCallback callback, boolean localOnly) {
    this.picturesToRemove = pictures;
    this.tripItem = tripItem;
    this.callback = callback;
    this.localOnly = localOnly;
    executor.execute(this);
  }

  @Override public PreviewRepository getPreviewRepository() {
    return previewRepository;
  }

  @Override public String getTripId() {
    return tripItem.id;
  }

  private void notifySuccess(final AlbumTripItem albumTripItem) {
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onSuccess(albumTripItem);
      }
    });
  }

  private void notifyError(final int reason) {
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onError(reason);
      }
    });
  }

  @Override public void run() {
    super.run();
    // Both passes below iterate this array snapshot of the request list.
    final Picture[] pictures = new Picture[picturesToRemove.size()];
    picturesToRemove.toArray(pictures);
    AlbumTripItem newTrip = tripItem.copy();
    for (Picture picture : pictures) {
      newTrip = removePictureFromItem(picture, newTrip, true);
    }
    // The local result is posted before any server call, and for a localOnly request it is the
    // only result.
    notifySuccess(newTrip);
    if (!localOnly) {
      // The server pass starts again from tripItem, so a picture whose server removal fails stays
      // in later results; with three pictures where the second fails, the callback gets the local
      // success, a success, error 17, then a success lacking only the first and third.
      newTrip = tripItem.copy();
      for (Picture picture : pictures) {
        AlbumTripItem serverTrip = tripPicturesRepository.removePicture(picture, newTrip);
        if (serverTrip != null) {
          newTrip = removePictureFromItem(picture, newTrip, false);
          notifySuccess(newTrip.copy());
        }else{
          notifyError(17);
        }
      }
    }
  }

  /**
   * localOnly here is the parameter, not the field: when false and the matching picture is the
   * last in its POI, deletePoi is called for that POI before it is removed. totalPictures drops by
   * one per match, kept as a decimal string.
   */
  private AlbumTripItem removePictureFromItem(Picture picture, AlbumTripItem item,
      boolean localOnly) {
    for (int i = 0; i < item.pois.size(); i++) {
      PoiTrip poi = item.pois.get(i);
      for (int j = 0; j < poi.pictures.size(); j++) {
        Picture candidate = poi.pictures.get(j);
        if (candidate.id.equalsIgnoreCase(picture.id)) {
          if (poi.pictures.size() == 1) {
            if (!localOnly) {
              tripPicturesRepository.deletePoi(poi.poiId, item);
            }
            item.pois.remove(poi);
          } else {
            poi.pictures.remove(candidate);
          }
          item.totalPictures = "" + (Integer.parseInt(item.totalPictures) - 1);
        }
      }
    }
    return item;
  }
}
