/*
 * Base for the app's local notifications. Subclasses build with getNotificationBuilder, set a
 * channel, and call send, which on Android O and later first creates that channel if it does not
 * exist. Its three fields are set by injection, so a subclass instance must be injected before any
 * method runs, or they are null.
 */
package com.evsavel.app.core.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.evsavel.app.R;
import com.evsavel.app.core.notifications.interactors.DeleteNotification;
import com.evsavel.app.model.viewmodel.NotificationModel;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shared part of the local notifications: the builder with the app's icon, posting through the
 * notification manager, and removing a shown notification from the stored ones.
 */
public abstract class BaseNotifications {

    @Inject @Named("ApplicationContext") protected Context context;
    @Inject protected NotificationManagerCompat notificationManager;
    @Inject protected DeleteNotification deleteNotification;

    /**
     * Each notification sets its own channel on the builder.
     */
    protected NotificationCompat.Builder getNotificationBuilder(String title, String message) {
        // Auto-cancel removes the notification when the user taps it. BigTextStyle lets a long
        // message expand past one line.
        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.minubeapp2xl)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
    }

    /**
     * The channel must exist before notify on Android O and later, or the notification is not
     * shown.
     */
    protected void send(int id, Notification notification) {
        createChannel(notification);
        notificationManager.notify(id, notification);
    }

    /**
     * A shown notification is no longer pending, so it is not scheduled again on the next start.
     */
    protected void deleteNotification(NotificationModel notificationModel) {
        deleteNotification.deleteNotification(notificationModel);
    }

    private void createChannel(Notification notification) {
        // Below Android O, or with no channel id set, no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification.getChannelId() != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel that already exists is left as it is, so its name and importance are set
            // only the first time.
            if (manager.getNotificationChannel(notification.getChannelId()) == null) {
                manager.createNotificationChannel(new NotificationChannel(notification.getChannelId(),
                        context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
