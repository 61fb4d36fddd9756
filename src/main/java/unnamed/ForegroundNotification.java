/*
 * Builds the ongoing notification for the foreground sharing work. On Android 8 and later it first
 * makes sure the notification's channel exists, since there a notification without a channel is
 * not shown.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * The ongoing notification that the sharing services show while they run in the foreground.
 */
public class ForegroundNotification {
    static final String CHANNEL_ID = "sharing_app_process";

    public static Notification create(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is made once, and later calls find it and skip this step. IMPORTANCE_LOW
            // shows it without sound.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(com.evsavel.app.R.string.sharing_app_channel_name), NotificationManager.IMPORTANCE_LOW));
            }
        }
        // The app's own icon serves as the small icon, and setOngoing keeps the user from swiping
        // the notification away.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getString(com.evsavel.app.R.string.sharing_app_processing_pictures))
                .setOngoing(true)
                .build();
    }
}
