/*
 * Posts a local notification that opens the home screen. It carries the notification model and the
 * requested home page as extras. After posting, it removes the model from the stored ones and
 * sends a "shown" tracking event with the model's key. The current time in milliseconds serves as
 * the notification id, the PendingIntent request code and the intent's action and data.
 */
package com.evsavel.app.core.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.events.notifications.local.ShowedLocalNotificationTrack;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.ui.activities.MainActivity;

import javax.inject.Inject;

/**
 * The local notifications that open the home screen: the lifecycle ones stored at the first start
 * and the "trips ready" one of the sharing process. The home screen gets the model back under
 * "notification_lifecycle", which its pages track when opened from a notification.
 */
public class LifeCycleNotification extends BaseNotifications {

    public static final String channelId = "evsavel_local_notifications";

    @Inject
    public LifeCycleNotification() {
    }

    public void sendNotification(NotificationModel notificationModel, String homePage) {
        // An empty or null title falls back to the app's name.
        String title = TextUtils.isEmpty(notificationModel.title)
                ? context.getString(R.string.app_name) : notificationModel.title;
        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(title, notificationModel.message);
        notificationBuilder.setChannelId(channelId);
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK with NEW_TASK makes the tap start the home screen in a fresh task rather than
        // on top of an existing one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A unique action and data make each intent differ under Intent.filterEquals, so a new
        // PendingIntent does not reuse an earlier one's extras.
        intent.setAction(Long.toString(currentTimeMillis));
        intent.setData(Uri.parse("timer:" + currentTimeMillis));
        intent.putExtra("from_notification", true);
        intent.putExtra("home_page", homePage);
        // The cast requires NotificationModel to be Parcelable. Otherwise it throws
        // ClassCastException here.
        intent.putExtra("notification_lifecycle", (Parcelable) notificationModel);
        // FLAG_IMMUTABLE stops the receiver from changing the intent. The millisecond request
        // code, cast to int, keeps it apart from earlier notifications' PendingIntents.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, (int) currentTimeMillis, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Posting under a fresh id adds a notification rather than replacing the previous one. Two
        // sent in the same millisecond would share an id.
        send((int) currentTimeMillis, notification);
        // Runs after posting, so the stored model is removed only once the notification has been
        // handed to the manager.
        deleteNotification(notificationModel);
        new ShowedLocalNotificationTrack().setData(notificationModel.trackingKey).send();
    }
}
