/*
 * Persists a notification and then schedules it, off the calling thread. saveNotification skips
 * null input. Otherwise it queues a one-off Interactor that saves the model through the data
 * source and then passes it to the notification scheduler, in that order.
 */
package com.evsavel.app.core.notifications.interactors;

import android.content.Context;

import com.evsavel.app.core.notifications.base.NotificationScheduler;
import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.model.viewmodel.NotificationModel;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.ThreadExecutor;

public class SaveNotificationImpl implements SaveNotification, Interactor {

    private NotificationModel notification;

    @Inject
    public SaveNotificationImpl() {}

    @Inject ThreadExecutor executor;
    @Inject
    NotificationsDataSource dataSource;

    @Inject NotificationScheduler notificationScheduler;
    @Inject @Named("ApplicationContext") Context context;

    @Override public void saveNotification(NotificationModel notification) {
        this.notification = notification;
        // The task captures this final local rather than reading the field, so a later call that
        // overwrites the field cannot change which model this task saves and schedules.
        final NotificationModel pending = notification;
        if (notification != null) {
            this.executor.execute(new Interactor() {
                @Override public void run() {
                    dataSource.save(pending);
                    notificationScheduler.scheduleNotification(pending);
                }
            });
        }
    }

    @Override public void run() {
        dataSource.save(notification);
        notificationScheduler.scheduleNotification(notification);
    }
}
