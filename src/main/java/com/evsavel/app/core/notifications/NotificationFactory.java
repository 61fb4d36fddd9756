/*
 * Routes a NotificationModel to the sender that matches its type, after dropping models that are
 * null or no longer stored. requestNotification is the only entry point: it checks the store by
 * trigger time, then dispatches on the type string to one of three Lazy-held senders, each
 * resolved on first use. The stored row is looked up with the trigger time as text, the same key
 * NotificationsDataSource stores.
 */
package com.evsavel.app.core.notifications;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.R;
import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.model.viewmodel.NotificationModel;
import com.evsavel.app.notification.pois_rating.UserHelpNotification;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Shows a local notification that has come due (from the alarm receiver) while it is still stored,
 * or that is requested at once (the sharing process): the model's type picks the notification and
 * the screen it opens.
 */
public class NotificationFactory {

    @Inject @Named("ApplicationContext") Context context;
    @Inject Lazy<LifeCycleNotification> lifeCycleNotification;
    @Inject Lazy<UserHelpNotification> userHelpNotification;
    @Inject Lazy<ReviveTripNotification> reviveTripNotification;
    /**
     * Looked up by trigger time; a missing row means the notification was deleted and must not
     * show.
     */
    @Inject NotificationsDataSource notifications;

    @Inject
    public NotificationFactory() {
    }

    /**
     * Type strings are compared as constant.equals(type), so a null type never throws and falls to
     * the final lifecycle branch.
     */
    public void requestNotification(NotificationModel notification) {
        // An alarm's notification shows only while it is still stored (deleting a trip deletes its
        // reminders); "trips ready" is requested at once and never stored.
        if (notification == null || !"trips_ready".equals(notification.type) && notifications
                .getFromParams(String.valueOf(notification.trigger_date_notification)) == null) {
            // Because && binds tighter than ||, the store lookup runs only for a non-null model
            // whose type is not trips_ready.
            return;
        }
        if ("user_help_experience".equals(notification.type)) {
            userHelpNotification.get().sendNotification(notification);
        } else if ("revive_trip".equals(notification.type)) {
            reviveTripNotification.get().sendNotification(notification);
        } else if ("trips_ready".equals(notification.type)) {
            // Defaults are written into the model passed in, so the caller's object is changed
            // too.
            if (TextUtils.isEmpty(notification.message)) {
                notification.message = context.getString(R.string.trips_ready_notification);
            }
            if (TextUtils.isEmpty(notification.trackingKey)) {
                notification.trackingKey = "trips_ready";
            }
            // The page is fixed to ALBUMS_PAGE, whatever element_id holds.
            lifeCycleNotification.get().sendNotification(notification, "ALBUMS_PAGE");
        } else {
            // Lifecycle notifications name their page in element_id.
            lifeCycleNotification.get().sendNotification(notification, notification.element_id);
        }
    }
}
