/*
 * Moves selected pictures of a trip album to a target as a background job. uploadPictures stores
 * its arguments in fields and hands this object to the executor, whose thread calls run. run works
 * on copies, sends the move to picturesRepository.movePictures and posts the server's trip or an
 * error code to the callback through mainThread, while getModifiedPoiIds and the getters give the
 * base class the state uploadPictures set.
 */
package com.evsavel.app.features.trips.edit.interactors;

import android.support.annotation.Nullable;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.apirequests.ViewModelDecorator;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.GroupTripInfo;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import unnamed.Converter;
import unnamed.CollectionUtils;
import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class MovePictureInteractorImpl extends EditPoiBaseInteractor implements MovePictureInteractor {

  @Inject EditTripRepository repository;

  @Inject TripPicturesRepository picturesRepository;

  @Inject PreviewRepository previewRepository;

  @Inject TripsRepository tripsRepository;

  @Inject TripsDataSource tripsDataSource;

  @Inject ThreadExecutor executor;

  @Inject MainThread mainThread;

  /**
   * Request state written by uploadPictures and read later by run on the executor thread; a second
   * call before run reads them replaces these values.
   */
  private AlbumTripItem tripItem;
  private ArrayList<Picture> pictures;
  private TripPicturesRepository.MoveTarget target;
  private String targetId;
  private InteractorCallback<AlbumTripItem> callback;

  @Inject
  public MovePictureInteractorImpl() {
  }

  /**
   * Gathers the poiId of each moved picture in list order, keeping duplicates, and adds targetId
   * only for GROUP_ID; pictures from POIs "a" and "b" moved to group "g" give [a, b, g].
   */
  @Override protected Collection<String> getModifiedPoiIds() {
    Collection<String> ids = CollectionUtils.transform(pictures, new Converter<Picture, String>() {
      @Override public @Nullable String convert(Picture picture) {
        return picture.poiId;
      }
    });
    ArrayList<String> modified = new ArrayList<>(ids);
    if (target == TripPicturesRepository.MoveTarget.GROUP_ID) {
      modified.add(targetId);
    }
    return modified;
  }

  @Override protected TripsDataSource getTripsDatasource() {
    return tripsDataSource;
  }

  @Override public PreviewRepository getPreviewRepository() {
    return previewRepository;
  }

  @Override public String getTripId() {
    return tripItem.id;
  }

  @Override public void uploadPictures(AlbumTripItem item, final ArrayList<Picture> pictures,
      TripPicturesRepository.MoveTarget target, String id, InteractorCallback<AlbumTripItem> callback) {
    this.tripItem = item;
    this.pictures = pictures;
    this.target = target;
    this.targetId = id;
    this.callback = callback;
    executor.execute(this);
  }

  /**
   * The callback runs inside the Runnable posted to mainThread, not on the executor thread.
   */
  private void notifySuccess(final AlbumTripItem item) {
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        callback.onSuccess(item);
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

  /**
   * super.run() comes before any work here; the pictures are then taken out of the trip returned
   * by tripItem.copy() rather than out of tripItem.
   */
  @Override public void run() {
    super.run();
    AlbumTripItem newTrip = tripItem.copy();
    ArrayList<Picture> copiedPictures = copyPictures(pictures);
    for (int i = 0; i < copiedPictures.size(); i++) {
      newTrip = extractPicture(copiedPictures.get(i), newTrip, target, targetId);
    }
    ViewModelDecorator<Picture> vmd = new ViewModelDecorator<>();
    vmd.collectionViewModel = new ArrayList<>();
    for (int i = 0; i < copiedPictures.size(); i++) {
      Picture picture = copiedPictures.get(i);
      vmd.collectionViewModel.add(picture);
    }
    // params holds the target id then the trip id, and flags holds the target as its enum ordinal,
    // so reordering the MoveTarget constants changes the number sent.
    vmd.params = new String[] { targetId, tripItem.id };
    vmd.flags = new Integer[] { target.ordinal() };
    AlbumTripItem serverTripItem = picturesRepository.movePictures(vmd);
    // A null server result and a missing callback both reach the else branch; with no callback
    // nothing is reported.
    if (serverTripItem != null && callback != null) {
      notifySuccess(serverTripItem);
    } else {
      if (callback != null) {
        // Restore the unchanged trip before reporting the failure
        notifySuccess(tripItem);
        notifyError(9);
      }
    }
  }

  /**
   * Checks every picture of every POI and acts on each case-insensitive id match: the picture is
   * placed at the target first, then removed from its POI, or the whole POI is dropped when it
   * held only that picture.
   */
  private AlbumTripItem extractPicture(Picture picture, AlbumTripItem item,
      TripPicturesRepository.MoveTarget target, String targetId) {

    for (int i = 0; i < item.pois.size(); i++) {
      PoiTrip poi = item.pois.get(i);
      for (int j = 0; j < poi.pictures.size(); j++) {
        Picture candidate = poi.pictures.get(j);
        if (candidate.id.equalsIgnoreCase(picture.id)) {
          addPictureToTarget(item, candidate, target, targetId);
          if (poi.pictures.size() == 1) {
            item.pois.remove(poi);
          } else {
            poi.pictures.remove(candidate);
          }
          // totalPictures is a decimal string, lowered by one per match: "5" becomes "4", and a
          // non-numeric value makes parseInt throw NumberFormatException.
          item.totalPictures = "" + (Integer.parseInt(item.totalPictures) - 1);
        }
      }
    }
    return item;
  }

  /**
   * GROUP_ID puts the picture at the front of the first POI whose poiId equals targetId ignoring
   * case, doing nothing if none matches; POI_ID changes nothing; any other target appends a new
   * PoiTrip with targetId as id and name.
   */
  private void addPictureToTarget(AlbumTripItem item, Picture picture,
      TripPicturesRepository.MoveTarget target, String targetId) {
    if (target == TripPicturesRepository.MoveTarget.GROUP_ID) {
      for (int i = 0; i < item.pois.size(); i++) {
        PoiTrip poi = item.pois.get(i);
        if (targetId.equalsIgnoreCase(poi.poiId)) {
          poi.pictures.add(0, picture);
          return;
        }
      }
    } else if (target != TripPicturesRepository.MoveTarget.POI_ID) {
      PoiTrip poi = new PoiTrip();
      poi.poiId = targetId;
      poi.poiName = targetId;
      item.pois.add(poi);
    }
  }

  /**
   * Keeps size and order, building each element with the Picture copy constructor; an empty list
   * gives an empty copy.
   */
  public static ArrayList<Picture> copyPictures(List<Picture> list) {
    ArrayList<Picture> copy = new ArrayList<>(list.size());
    for (Picture picture : list) {
      copy.add(new Picture(picture));
    }
    return copy;
  }

  /**
   * Delegates straight to the edit repository on the caller's thread, not through the executor.
   */
  @Override
  public ArrayList<GroupTripInfo> groupPictures(AlbumTripItem item, ArrayList<String> checkboxes) {
    return repository.getAvailableGroups(item, checkboxes);
  }
}
