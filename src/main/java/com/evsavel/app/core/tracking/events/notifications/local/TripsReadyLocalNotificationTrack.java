/*
 * Reports opening the trips_ready local notification: its only property, notification_type, is set
 * in the constructor, and the name is shared with the other open events, so that value is what
 * distinguishes it.
 */
package com.evsavel.app.core.tracking.events.notifications.local;

import com.evsavel.app.core.tracking.base.event.BaseLocalNotificationTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the "trips_ready" local notification is opened.
 */
public class TripsReadyLocalNotificationTrack extends BaseLocalNotificationTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public TripsReadyLocalNotificationTrack() {
        properties.put("notification_type", "trips_ready");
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
