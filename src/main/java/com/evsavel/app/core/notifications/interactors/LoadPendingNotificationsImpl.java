/*
 * Loads notifications on a worker thread and reports them on the main thread.
 * loadPendingNotifications stores the listener and queues this object on the executor. run reads
 * the list from the data source's getAll and posts a Runnable to MainThread. That Runnable calls
 * onSuccess for a non-empty list, or onError with code 3 for an empty one.
 */
package com.evsavel.app.core.notifications.interactors;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;
import com.evsavel.app.model.viewmodel.NotificationModel;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class LoadPendingNotificationsImpl implements LoadPendingNotifications, Interactor {

    private final ThreadExecutor executor;
    private final NotificationsDataSource dataSource;
    private final MainThread mainThread;

    public final ThreadExecutor getExecutor() {
        return this.executor;
    }

    public final NotificationsDataSource getDataSource() {
        return this.dataSource;
    }

    public final MainThread getMainThread() {
        return this.mainThread;
    }

    @Inject
    public LoadPendingNotificationsImpl(ThreadExecutor executor,
                                        NotificationsDataSource dataSource, MainThread mainThread) {

        this.executor = executor;
        this.dataSource = dataSource;
        this.mainThread = mainThread;
    }

    /**
     * Stored on each call and read later on the main thread, so a newer call replaces it.
     */
    private SimpleCollectionDataListener<NotificationModel> listener;

    @Override
    public void loadPendingNotifications(SimpleCollectionDataListener<NotificationModel> listener) {

        this.listener = listener;
        this.executor.execute(this);
    }

    @Override
    public void run() {

        // Read on the executor's thread; because it is final, the posted Runnable can capture it.
        final ArrayList<NotificationModel> notifications = dataSource.getAll();

        this.mainThread.post(new Runnable() {
            @Override
            public final void run() {

                // As a result, listeners receive only non-empty lists through onSuccess.
                if (!notifications.isEmpty()) {

                    listener.onSuccess(notifications);
                } else {

                    listener.onError(3);
                }
            }
        });
    }

}
