/*
 * Deletes a single notification on a background thread: deleteNotification records the model and
 * submits this object to the executor, and run later forwards that model to the data source's
 * delete.
 */
package com.evsavel.app.core.notifications.interactors;

import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.model.viewmodel.NotificationModel;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.ThreadExecutor;

public class DeleteNotificationImpl implements DeleteNotification, Interactor {

    private NotificationModel notification;

    @Inject
    public DeleteNotificationImpl() {}

    @Inject ThreadExecutor executor;
    @Inject NotificationsDataSource dataSource;
    @Inject @Named("ApplicationContext") Context applicationContext;

    @Override public void deleteNotification(NotificationModel notification) {
        // Kept in a field because run takes no arguments; a second call made before run executes
        // replaces the stored model.
        this.notification = notification;
        this.executor.execute(this);
    }

    @Override public void run() {
        dataSource.delete(notification);
    }
}
