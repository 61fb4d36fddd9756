/*
 * Looks up a published trip on a worker thread and tells a ProfileSaveCallback on the main thread
 * which case applies. saveProfile stores the trip id and callback, then queues this Runnable on
 * the ThreadExecutor. run fetches the trip through ApiRequestsV2.getPublishedTrip and, from the
 * trip's completion flag and owner id, posts one of onSaved, onFieldsSaved or onError through
 * MainThread.
 */
package com.evsavel.app.features.trips.usertrips;

import android.content.Context;

import com.evsavel.app.model.apiresults.GetPublishedTripResult;
import com.evsavel.app.requests.ApiRequestsV2;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.DistanceFormatter;
import unnamed.ErrorLogger;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.GenericException;
import com.evsavel.app.data.ApiException;

public class CheckIfTripCompletedImpl implements Interactor, CheckIfTripCompleted {

  @Inject @Named("ApplicationContext") Context context;

  @Inject ThreadExecutor executor;
  @Inject MainThread mainThread;
  @Inject UserAccountsRepository userAccountsRepository;

  /**
   * tripId and callback are overwritten by each saveProfile call, so one instance carries one
   * request at a time.
   */
  private String tripId;
  private ProfileSaveCallback callback;

  @Inject public CheckIfTripCompletedImpl() {
  }

  @Override public void saveProfile(String tripId, ProfileSaveCallback eventCallback) {
    this.tripId = tripId;
    this.callback = eventCallback;
    this.executor.execute(this);
  }

  @Override public void run() {
    // Read before the request, so a failed account lookup gives an absent value instead of
    // stopping the check.
    DistanceFormatter<String> notMyId = getCurrentUserId();
    try {
      GetPublishedTripResult tripResult = ApiRequestsV2.getPublishedTrip(context, tripId);
      // When no current user id is known, or("-1") substitutes "-1" for the comparison. onSaved is
      // posted if the trip is completed or the owner id equals that value; e.g. a current user
      // "42" and an owner "42" gives onSaved.
      if (tripResult.tripCompleted || notMyId.or("-1")
          .equals(tripResult.user.id)) {
        notifyTripNotCompleted();
      } else {
        // An uploaded background picture sends the full url with fromLocal false; otherwise the
        // thumbnail url is sent with fromLocal true.
        boolean uploaded = tripResult.backgroundPicture.uploaded;
        notifyTripReady(tripResult.user.id, tripResult.user.avatar, tripResult.user.name,
            tripResult.tripName,
            uploaded ? tripResult.backgroundPicture.url : tripResult.backgroundPicture.urlThumbnail,
            !uploaded);
      }
    } catch (ApiException apiException) {
      // The callback is posted before the exception is logged, and notifyError always delivers
      // code 1.
      notifyError(apiException.getMessage());
      ErrorLogger.log(apiException);
    }
  }

  private DistanceFormatter<String> getCurrentUserId() {
    try {
      return DistanceFormatter.fromNullable(this.userAccountsRepository.getCurrentAccount().user.id);
    } catch (GenericException e) {
      return DistanceFormatter.absent();
    }
  }

  private void notifyTripReady(final String userId, final String userImage, final String userName,
      final String tripName, final String tripCover, final boolean fromLocal) {
    this.mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onFieldsSaved(userId, userImage, userName, tripName, tripCover, fromLocal);
      }
    });
  }

  private void notifyTripNotCompleted() {
    this.mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onSaved();
      }
    });
  }

  private void notifyError(final String message) {
    this.mainThread.post(new Runnable() {
      @Override public void run() {
        callback.onError(1);
      }
    });
  }
}
