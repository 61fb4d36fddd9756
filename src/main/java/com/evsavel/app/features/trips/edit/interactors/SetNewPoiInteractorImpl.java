/*
 * Runs repository.setGroupName for a trip as a background job: loadPoiTrips stores its arguments
 * in fields and hands this object to the executor, whose thread calls run, which passes the trip
 * id, name, POI and group id to the repository and posts the returned trip or error 9 to the
 * callback through mainThread.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.PoiTrip;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public class SetNewPoiInteractorImpl extends EditTripBaseInteractor
    implements SetNewPoiInteractor {

  @Inject EditTripRepository repository;

  @Inject PreviewRepository previewRepository;

  @Inject ThreadExecutor executor;

  @Inject MainThread mainThread;

  /**
   * Request state written by loadPoiTrips and read by run and getTripId; a second call before run
   * reads them replaces these values.
   */
  private String tripId;
  private String name;
  private PoiTrip poi;
  private String groupId;
  private InteractorCallback<AlbumTripItem> callback;

  @Override public PreviewRepository getPreviewRepository() {
    return previewRepository;
  }

  @Override public String getTripId() {
    return tripId;
  }

  private void notifyError(final int reason) {
    mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onError(reason);
      }
    });
  }

  private void notifySuccess(final AlbumTripItem tripItem) {
    mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onSuccess(tripItem);
      }
    });
  }

  @Override public void loadPoiTrips(String tripId, String name, PoiTrip poi, String groupId,
      InteractorCallback<AlbumTripItem> callback) {
    this.tripId = tripId;
    this.name = name;
    this.poi = poi;
    this.groupId = groupId;
    this.callback = callback;
    executor.execute(this);
  }

  /**
   * super.run() runs before the repository call; a null trip from setGroupName is reported as
   * error code 9 instead of success.
   */
  @Override public void run() {
    super.run();
    AlbumTripItem newTrip =
        repository.setGroupName(tripId, name, poi, groupId);
    if (newTrip != null) {
      notifySuccess(newTrip);
    } else {
      notifyError(9);
    }
  }
}
