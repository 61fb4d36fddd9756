/*
 * Contract for persisting a notification model and scheduling it.
 */
package com.evsavel.app.core.notifications.interactors;

import com.evsavel.app.model.viewmodel.NotificationModel;

public interface SaveNotification {
    void saveNotification(NotificationModel notification);
}
