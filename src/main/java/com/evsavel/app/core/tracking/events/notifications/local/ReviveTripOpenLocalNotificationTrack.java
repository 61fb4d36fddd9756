/*
 * Reports opening the revive_trip local notification: the constructor fixes notification_type,
 * setProperties adds the trip id, and the base class reads the map under the shared name
 * open_local_notification.
 */
package com.evsavel.app.core.tracking.events.notifications.local;

import com.evsavel.app.core.tracking.base.event.BaseLocalNotificationTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the "revive trip" local notification is opened.
 */
public class ReviveTripOpenLocalNotificationTrack extends BaseLocalNotificationTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ReviveTripOpenLocalNotificationTrack() {
        properties.put("notification_type", "revive_trip");
    }

    /**
     * Without this call the event carries only the type; a second call replaces the trip id.
     */
    public ReviveTripOpenLocalNotificationTrack setProperties(String tripId) {
        properties.put("trip_id", tripId);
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
