package com.evsavel.app.notification.pois_rating;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;

import com.evsavel.app.R;
import com.evsavel.app.core.notifications.BaseNotifications;
import com.evsavel.app.core.notifications.LifeCycleNotification;
import com.evsavel.app.core.tracking.events.notifications.local.ShowedLocalNotificationTrack;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.ui.pois_rating.PoisRatingActivity;

import java.util.Date;

import javax.inject.Inject;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/evsavel/app/notification/pois_rating/UserHelpNotification;", "Lcom/evsavel/app/core/notifications/BaseNotifications;", "()V", "sendNotification", "", "notificationModel", "Lcom/evsavel/app/model/viewmodel/NotificationModel;", "EvsavelApp_santanderRelease"})
public final class UserHelpNotification extends BaseNotifications {
    @Inject
    public UserHelpNotification() {
    }
    
    public final void sendNotification(NotificationModel notificationModel) {
        NotificationCompat.Builder notificationBuilder = getNotificationBuilder(context.getResources()
                .getString(R.string.app_name), notificationModel.message);
        notificationBuilder.setChannelId(LifeCycleNotification.channelId);
        long currentTimeMillis = System.currentTimeMillis();
        Intent intent = new Intent(context, PoisRatingActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK
        intent.setFlags(335577088);
        intent.setAction(Long.toString(currentTimeMillis));
        intent.setData(Uri.parse("timer:" + currentTimeMillis));
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_lifecycle", (Parcelable) notificationModel);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, (int) currentTimeMillis, intent, 0));
        Notification notification = notificationBuilder.build();
        // FLAG_AUTO_CANCEL
        notification.flags |= 0x10;
        send((int) new Date().getTime(), notification);
        deleteNotification(notificationModel);
        new ShowedLocalNotificationTrack().setData(notificationModel.trackingKey).send();
    }
}
