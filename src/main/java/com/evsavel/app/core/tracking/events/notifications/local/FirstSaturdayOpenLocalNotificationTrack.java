/*
 * Reports opening one kind of local notification: the constructor tags the map with
 * notification_type first_saturday, and eventName shares open_local_notification with the other
 * open events, so the type key is what separates them.
 */
package com.evsavel.app.core.tracking.events.notifications.local;

import com.evsavel.app.core.tracking.base.event.BaseLocalNotificationTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the "first_saturday" local notification is opened.
 */
public class FirstSaturdayOpenLocalNotificationTrack extends BaseLocalNotificationTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public FirstSaturdayOpenLocalNotificationTrack() {
        properties.put("notification_type", "first_saturday");
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "open_local_notification";
    }
}
