/*
 * Callbacks MyTripsPresenter uses to drive the trips list screen, covering loading, empty and
 * error states, per-trip updates and the gallery picker.
 */
package com.evsavel.app.features.albums.mytrips;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import java.util.List;

public interface MyTripsView extends BaseView {
  void showUploadPrompt();

  void showErrorMessage(int resMessage);

  void removeTrip(AlbumTripItem atc);

  /**
   * isCloudEnabled comes from the "cloud_setting" preference, which is true when unset.
   */
  void showTripWithSync(AlbumTripItem reviewTripItem, int position,
      boolean isCloudEnabled);

  void showTrips(List<AlbumTripItem> tripsList);

  void showEmptyState();

  void updateTrip(AlbumTripItem tripItem);

  void hideLoading();

  void showTripDeleting(AlbumTripItem albumTripItem);

  void refreshTrips();

  void openGalleryPicker();

  void showTripsUnavailable();
}
