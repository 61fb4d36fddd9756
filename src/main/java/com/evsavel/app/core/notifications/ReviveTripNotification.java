/*
 * Builds and posts a trip reminder, then removes its stored model and records a showed event.
 * sendNotification relies on the builder, send and deleteNotification it inherits from
 * BaseNotifications, together with the inherited context. The order matters: the stored row is
 * deleted only after the notification has been posted.
 */
package com.evsavel.app.core.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.events.notifications.local.ShowedLocalNotificationTrack;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.ui.activities.PreviewActivity;

import javax.inject.Inject;

/**
 * Reminds of a trip that was never published; it opens the trip's preview, which tracks the open
 * as a revived trip ("from_notification").
 */
public class ReviveTripNotification extends BaseNotifications {

    @Inject
    public ReviveTripNotification() {
    }

    public void sendNotification(NotificationModel notificationModel) {
        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(
                context.getString(R.string.app_name), notificationModel.message);
        // The lifecycle channel id is reused, so reminders share that channel's settings.
        notificationBuilder.setChannelId(LifeCycleNotification.channelId);
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A unique action and data URI per call keep this intent from matching earlier ones, since
        // Intent.filterEquals compares action and data but not extras.
        intent.setAction(Long.toString(currentTimeMillis));
        intent.setData(Uri.parse("timer:" + currentTimeMillis));
        intent.putExtra("trip_id", notificationModel.tripId);
        intent.putExtra("is_private_trip", true);
        intent.putExtra("from_notification", true);
        // The request code is the current time cut to int; FLAG_UPDATE_CURRENT puts these extras
        // into any matching pending intent, and FLAG_IMMUTABLE keeps whoever fires it from filling
        // in the intent.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, (int) currentTimeMillis, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Notification notification = notificationBuilder.build();
        // Auto-cancel removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The id is the trip id's hash, so a second reminder for the same trip replaces the one on
        // screen instead of stacking; a null tripId throws here before anything is posted.
        send(notificationModel.tripId.hashCode(), notification);
        // With the row gone, a repeated alarm for the same trigger time finds nothing in
        // NotificationFactory's lookup and shows nothing.
        deleteNotification(notificationModel);
        new ShowedLocalNotificationTrack().setData(notificationModel.trackingKey).send();
    }
}
