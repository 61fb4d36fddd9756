/*
 * Presenter base that, when asked, sends an open-tracking event for a notification and records in
 * shared preferences that the walkthrough is done.
 */
package com.evsavel.app.base;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.evsavel.app.core.tracking.events.notifications.local.FirstSaturdayOpenLocalNotificationTrack;
import com.evsavel.app.core.tracking.events.notifications.local.FirstWednesdayOpenLocalNotificationTrack;
import com.evsavel.app.core.tracking.events.notifications.local.LifecycleOpenLocalNotificationTrack;
import com.evsavel.app.core.tracking.events.notifications.local.MRD7NotificationTrack;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;

public class BasePresenter<T extends BaseView> extends MvpNullObjectBasePresenter<T> {
  @Inject FirstSaturdayOpenLocalNotificationTrack firstSaturdayOpenNotificationTrack;
  @Inject FirstWednesdayOpenLocalNotificationTrack firstWednesdayOpenNotificationTrack;
  @Inject LifecycleOpenLocalNotificationTrack lifecycleOpenNotificationTrack;
  @Inject MRD7NotificationTrack mrd7NotificationTrack;
  @Inject SharedPreferenceManager preferenceManager;

  public void trackNotification(boolean track, int notificationId, NotificationModel model) {
    if (track) {
      // A notification model takes priority, and the plain id is used only when no model was
      // passed; nothing is sent unless track is true.
      if (model != null) {
        sendLifecycleNotificationTrack(model);
      } else {
        sendNotificationTrack(notificationId);
      }
    }
  }

  private void sendLifecycleNotificationTrack(NotificationModel model) {
    // The model's tracking key and message become the event's properties before it is sent.
    lifecycleOpenNotificationTrack.setProperties(model.trackingKey, model.message);
    lifecycleOpenNotificationTrack.send();
  }

  public void setWalkthroughVisited() {
    // Skips the write when injection has not filled the preference manager.
    if (preferenceManager != null) {
      preferenceManager.put("done_with_walkthrough", Boolean.valueOf(true));
    }
  }

  private void sendNotificationTrack(int notificationId) {
    if ("INSPIRATOR_PAGE".equals(notificationId)) {
      firstWednesdayOpenNotificationTrack.send();

    } else if ("NEARBY_PAGE".equals(notificationId)) {
      firstSaturdayOpenNotificationTrack.send();

    } else if ("MR_HOME_PAGE".equals(notificationId)) {
      mrd7NotificationTrack.send();
    }
  }
}
