/*
 * Drives a trips list screen and forwards results to MyTripsView. It loads trip pages through
 * GetTripsInteractor. Delete, upload, pause, resume and privacy changes each go through their
 * interactor with an anonymous InteractorCallback, which updates the view on success, shows the
 * API error message on failure, and releases itself in onFinnish. It also sends tracking events,
 * navigates through Router, and reads or writes the preference keys "sharing_app_upload",
 * "cloud_setting" and "last_published_count". Every injected field is null until the inject
 * adapter fills it after construction.
 */
package com.evsavel.app.features.albums.mytrips;

import android.util.Log;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.edit_trip.DeleteTripTrack;
import com.evsavel.app.core.tracking.events.mytrips.TripPauseSincronizeTrack;
import com.evsavel.app.core.tracking.events.mytrips.TripStartSincronizeTrack;
import com.evsavel.app.core.tracking.events.notifications.local.TripsReadyLocalNotificationTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.albums.mytrips.interactors.UpdateTripInteractorImpl;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Provider;

import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import unnamed.AlbumTripHolder;
import unnamed.CallbackHelper;
import unnamed.CollectionUtils;
import com.evsavel.app.features.albums.mytrips.interactors.DeleteTripInteractor;
import org.greenrobot.eventbus.EventBus;
import unnamed.InteractorCallback;
import unnamed.IntValue;
import com.evsavel.app.features.albums.mytrips.interactors.PauseTripInteractor;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.google.common.base.Predicate;
import unnamed.PositionHolder;
import com.evsavel.app.features.albums.mytrips.interactors.ResumeTripInteractor;
import com.evsavel.app.ui.services.ServiceControl;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.features.albums.mytrips.interactors.ToggleTripPrivacyInteractor;
import unnamed.TripLoadException;

public class MyTripsPresenter extends BasePresenter<MyTripsView> {

  @Inject Router router;
  @Inject GetTripsInteractor getTripsInteractor;
  @Inject DeleteTripInteractor deleteTripInteractor;
  @Inject PauseTripInteractor pauseTripInteractor;
  @Inject UpdateTripInteractorImpl updateTripInteractor;
  @Inject ResumeTripInteractor resumeTripInteractor;
  @Inject ToggleTripPrivacyInteractor toggleTripPrivacyInteractor;
  @Inject Provider<TripStartSincronizeTrack> tripStartSincronizeTrackProvider;
  @Inject Provider<TripPauseSincronizeTrack> tripPauseSincronizeTrackProvider;
  @Inject SharedPreferenceManager preferenceManager;
  @Inject ServiceControl serviceControl;
  @Inject SystemPermissionsRequester systemPermissionsRequester;
  @Inject PermissionDatasource permissionDatasource;
  @Inject TripsReadyLocalNotificationTrack tripsReadyNotificationTrack;

  /**
   * Set only by openTrip and read back through the getters; they stay 0 and null until openTrip is
   * first called.
   */
  private int tripPosition;
  private String tripId;

  @Inject public MyTripsPresenter() {

  }

  public String getTripId() {
    return tripId;
  }

  public int getTripPosition() {
    return tripPosition;
  }

  /**
   * Stores the id and position before navigating, so the caller can later find out which item was
   * opened.
   */
  public void openTrip(String tripId, int position) {
    this.tripPosition = position;
    this.tripId = tripId;
    router.openEditTrip(String.valueOf(tripId), false);
  }

  /**
   * Results arrive through three callback paths. The first page stores its size and shows it,
   * later pages are shown as they come, and empty collections leave the view untouched. The
   * numeric, string and boolean arguments after page are passed unchanged to the interactor.
   */
  public void requestTrips2(final int page) {
    Log.d("SORTED", "requestTrips() called with: page = [" + page + "]");
    getTripsInteractor.loadPictures(new GetTripsInteractor.PicturesLoadCallback() {
      @Override public void onPicturesLoaded(Collection<AlbumTripItem> albumTrips) {
        if (!albumTrips.isEmpty()) {
          // Only the first loaded batch updates "last_published_count"; for example, 7 items on
          // the first load store 7.
          preferenceManager.putInt("last_published_count", albumTrips.size());
          // The result is copied into an ArrayList because the view takes a List while the
          // callback delivers a Collection.
          getView().showTrips(new ArrayList<>(albumTrips));
        }
      }

      @Override public void onMorePicturesLoaded(Collection<AlbumTripItem> albumTrips) {
        if (!albumTrips.isEmpty()) {
          getView().showTrips(new ArrayList<>(albumTrips));
        }
      }

      // The loading indicator is hidden on every error. The empty state appears only when the
      // failed page is 0, so trips already shown from earlier pages stay visible. This page is the
      // callback's argument, which shadows the outer one.
      @Override public void onError(TripLoadException error, int page) {
        getView().hideLoading();
        if (page == 0) {
          getView().showEmptyState();
        }
        if (error != null) {
          handleError(error);
        }
      }
    }, page, 3, "", false);
  }

  /**
   * Only API_ERROR produces a message; any other reason ends without feedback beyond the hidden
   * loading indicator.
   */
  private void handleError(TripLoadException excpetion) {
    switch (excpetion.getReason()) {
      case API_ERROR:
        getView().showErrorMessage(R.string.api_error);
        break;
      default:
        break;
    }
  }

  /**
   * Keeps the items whose wasProcessed equals the flag, so processed=true keeps only processed
   * trips. The Predicate cast selects the Guava overload of filter.
   */
  public Collection<AlbumTripItem> filterTrips(Collection<AlbumTripItem> albumTrips,
                                               boolean processed) {
    return CollectionUtils.filter(albumTrips, (Predicate<AlbumTripItem>) item -> {
      return processed == item.wasProcessed();
    });
  }

  /**
   * The view shows the deleting state before the request starts. On success, the deleted trip's
   * totalPictures count is posted on the default EventBus as an IntValue, and a deletion track is
   * sent.
   */
  public void deleteTrip(final AlbumTripItem trip) {
    getView().showTripDeleting(trip);
    deleteTripInteractor.loadTrip(trip, new InteractorCallback() {
      @Override public void onSuccess(Object o) {
        onTripDeleted((AlbumTripItem) o);
      }

      public void onTripDeleted(AlbumTripItem tripItem) {
        // totalPictures must hold a decimal integer string; otherwise parseInt throws
        // NumberFormatException inside the success callback.
        EventBus.getDefault()
        .post(new IntValue(Integer.parseInt(tripItem.totalPictures)));
        // The tracking fields come from the captured trip argument, not from the item the
        // interactor returned.
        new DeleteTripTrack(trip.id, trip.tripName, trip.getPoiCount(), trip.getPictureCount()).send();
      }

      @Override public void onError(int errorCode) {
        // On failure the trip is removed from the view, and then the API error message is shown.
        getView().removeTrip(trip);
        getView().showErrorMessage(R.string.api_error);
      }

      @Override public void onFinnish() {
        CallbackHelper.release(this);
      }
    });
  }

  public void showTripItem(AlbumTripItem tripItem, int position) {
    // Defaults to true when the "cloud_setting" preference has never been written.
    boolean isCloudEnabled =
        preferenceManager.getBoolean("cloud_setting", true);
    getView().showTripWithSync(tripItem, position, isCloudEnabled);
  }

  /**
   * The trip is changed in place to UPLOADING with isWiFiRequired 0 before the update, so the
   * interactor receives those values. On failure only the saved tripState is restored;
   * isWiFiRequired stays 0.
   */
  public void uploadTrip(AlbumTripItem trip) {
    final AlbumTripItem.TripState previousState = trip.tripState;
    trip.isWiFiRequired = 0;
    trip.tripState = AlbumTripItem.TripState.UPLOADING;
    updateTripInteractor.update(trip, new InteractorCallback() {
      @Override public void onSuccess(Object o) {
        onTripUploaded((AlbumTripItem) o);
      }

      public void onTripUploaded(AlbumTripItem albumTripItem) {
        // Writing 0 here keeps checkSharingUpload eligible to show its prompt afterwards.
        preferenceManager.putLong("sharing_app_upload", 0L);
        stopServiceAndNavigate();
      }

      @Override public void onError(int errorCode) {
        trip.tripState = previousState;
        getView().updateTrip(trip);
        getView().showErrorMessage(R.string.api_error);
      }

      @Override public void onFinnish() {
        CallbackHelper.release(this);
      }
    });
  }

  public void pauseTrip(AlbumTripItem trip) {
    pauseTripInteractor.pause(trip, new InteractorCallback() {
      @Override public void onSuccess(Object o) {
        onTripPaused((AlbumTripItem) o);
      }

      public void onTripPaused(AlbumTripItem tripItem) {
        // A track is taken from the provider on each successful pause and sent before the view is
        // refreshed with the returned item.
        tripPauseSincronizeTrackProvider.get().send();
        getView().updateTrip(tripItem);
      }

      @Override public void onError(int errorCode) {
        getView().showErrorMessage(R.string.api_error);
      }

      @Override public void onFinnish() {
        CallbackHelper.release(this);
      }
    });
  }

  public void resumeTrip(AlbumTripItem trip) {
    resumeTripInteractor.resume(trip, new InteractorCallback() {
      @Override public void onSuccess(Object o) {
        onTripResumed((AlbumTripItem) o);
      }

      public void onTripResumed(AlbumTripItem tripItem) {
        // Works like pauseTrip, but sends the start track instead.
        tripStartSincronizeTrackProvider.get().send();
        getView().updateTrip(tripItem);
      }

      @Override public void onError(int errorCode) {
        getView().showErrorMessage(R.string.api_error);
      }

      @Override public void onFinnish() {
        CallbackHelper.release(this);
      }
    });
  }

  /**
   * The view is refreshed with the trip carried inside the holder.
   */
  public void onTripUpdated(AlbumTripHolder holder) {
    getView().updateTrip(holder.albumTrip);
  }

  /**
   * The service is stopped before the activity finishes, and this runs only after a successful
   * upload.
   */
  private void stopServiceAndNavigate() {
    serviceControl.stopService();
    router.finishActivity();
  }

  public void stopService() {
    serviceControl.stopService();
  }

  public void onTripsRefresh(PositionHolder holder) {
    getView().refreshTrips();
  }

  /**
   * Opens login with the given title and detail string resources, tagged as started by an
   * originals upload from the travels section.
   */
  public void openUploadScreen(int titleResource, int detailResource) {
    router.openLoginWithTitle(titleResource, detailResource,
        InitBy.UPLOAD_ORIGINALS, Section.TRAVELS);
  }

  public void openDeepLink(String deepLink) {
    router.openDeepLink(deepLink);
  }

  /**
   * Opens the main activity first and then finishes the current one, so the back stack does not
   * return to this screen.
   */
  public void closeScreen() {
    router.openMainActivity(false);
    router.finishActivity();
  }

  /**
   * The prompt shows when the stored value is 0 or 1. Because the default is 0, an unset key also
   * shows it, while any other stored value hides it.
   */
  public void checkSharingUpload() {
    long option = preferenceManager.getLong("sharing_app_upload", 0L);
    if (option == 0 || option == 1) {
      getView().showUploadPrompt();
    }
  }

  /**
   * Requests the opposite of the current isPrivate without changing the trip here; the view is
   * updated from the item the interactor returns.
   */
  public void toggleTripPrivacy(AlbumTripItem trip) {
    toggleTripPrivacyInteractor.toggle(trip, new InteractorCallback() {
      @Override public void onSuccess(Object o) {
        onPrivacyToggled((AlbumTripItem) o);
      }

      public void onPrivacyToggled(AlbumTripItem tripItem) {
        getView().updateTrip(tripItem);
      }

      @Override public void onError(int errorCode) {
        getView().showErrorMessage(R.string.api_error);
      }

      @Override public void onFinnish() {
        CallbackHelper.release(this);
      }
    }, !trip.isPrivate, false);
  }

  public void openTripList() {
    router.openTripList();
  }

  public void openTripCreator() {
    router.openTripCreator();
  }

  public void openMainScreen() {
    router.openMainScreen();
  }

  /**
   * The notification track is sent only when the flag is true; false does nothing.
   */
  public void notifyTripsReady(boolean showNotification) {
    if (showNotification) {
      tripsReadyNotificationTrack.send();
    }
  }

  public void requestStoragePermission() {
    systemPermissionsRequester.requestStoragePermission(new PermissionListener() {
      @Override public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        // The permission is checked again through the datasource before the gallery picker opens,
        // so a grant the datasource does not confirm opens nothing.
        if (permissionDatasource.isStoragePermissionGranted()) {
          getView().openGalleryPicker();
        }
      }

      // Denial is ignored, and the view gets no callback.
      @Override public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
      }

      @Override
      public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // Continues the request without showing a rationale, so the system permission dialog is
        // shown again.
        permissionToken.continuePermissionRequest();
      }
    });
  }
}
