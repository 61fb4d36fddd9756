/*
 * Reports opening a lifecycle local notification: the constructor sets notification_type to
 * lifecycle, setProperties adds the tracking key and message, and the base class reads the map
 * under the shared name open_local_notification.
 */
package com.evsavel.app.core.tracking.events.notifications.local;

import com.evsavel.app.core.tracking.base.event.BaseLocalNotificationTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a lifecycle local notification is opened.
 */
public class LifecycleOpenLocalNotificationTrack extends BaseLocalNotificationTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public LifecycleOpenLocalNotificationTrack() {
        properties.put("notification_type", "lifecycle");
    }

    /**
     * Must run before sending for the two keys to appear; it leaves notification_type untouched
     * and returns this for chaining.
     */
    public LifecycleOpenLocalNotificationTrack setProperties(String trackingKey, String message) {
        properties.put("tracking_key", trackingKey);
        properties.put("message", message);
        return this;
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
