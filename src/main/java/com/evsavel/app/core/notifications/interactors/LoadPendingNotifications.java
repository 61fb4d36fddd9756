/*
 * Contract for fetching pending notifications and reporting them, or a failure, through a
 * collection listener.
 */
package com.evsavel.app.core.notifications.interactors;

import com.evsavel.app.model.viewmodel.NotificationModel;

import com.evsavel.app.base.callbacks.interfaces.SimpleCollectionDataListener;

public interface LoadPendingNotifications {

    void loadPendingNotifications(SimpleCollectionDataListener<NotificationModel> listener);
}
