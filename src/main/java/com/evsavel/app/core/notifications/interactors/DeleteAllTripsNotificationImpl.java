/*
 * Deletes a trip's notifications off the calling thread: deleteAllTripsNotification stores the
 * trip id and hands this object to the injected executor, whose run passes the id to the data
 * source.
 */
package com.evsavel.app.core.notifications.interactors;

import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;

import javax.inject.Inject;
import javax.inject.Named;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.ThreadExecutor;

public class DeleteAllTripsNotificationImpl implements DeleteAllTripsNotification, Interactor {

    private String tripId;

    @Inject
    public DeleteAllTripsNotificationImpl() {}

    @Inject
    ThreadExecutor executor;
    @Inject
    NotificationsDataSource dataSource;
    @Inject
    @Named("ApplicationContext") Context applicationContext;

    @Override public void deleteAllTripsNotification(String tripId) {
        // run reads this field later on the executor's thread, so it holds whatever id the most
        // recent call stored.
        this.tripId = tripId;
        this.executor.execute(this);
    }

    @Override public void run() {
        dataSource.deleteAllTripsNotification(tripId);
    }
}
