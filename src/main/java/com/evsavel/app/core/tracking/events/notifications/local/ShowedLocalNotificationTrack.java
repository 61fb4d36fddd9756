/*
 * Reports that a local notification was displayed, as notification_shown; unlike the open events
 * it sets no notification_type, only the tracking key that setData stores before the base class
 * reads eventProperties.
 */
package com.evsavel.app.core.tracking.events.notifications.local;

import com.evsavel.app.core.tracking.base.event.BaseLocalNotificationTrackingEvent;
import java.util.HashMap;

/**
 * Sent when a local notification is shown.
 */
public class ShowedLocalNotificationTrack extends BaseLocalNotificationTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public ShowedLocalNotificationTrack() {
    }

    public ShowedLocalNotificationTrack setData(String trackingKey) {
        properties.put("tracking_key", trackingKey);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "notification_shown";
    }
}
