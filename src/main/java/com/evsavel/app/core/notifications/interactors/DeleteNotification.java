/*
 * Contract for removing one stored notification described by a NotificationModel.
 */
package com.evsavel.app.core.notifications.interactors;

import com.evsavel.app.model.viewmodel.NotificationModel;

public interface DeleteNotification {
    void deleteNotification(NotificationModel notification);
}
