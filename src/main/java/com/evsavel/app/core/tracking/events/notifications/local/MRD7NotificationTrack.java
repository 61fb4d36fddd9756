/*
 * Reports opening the mrd7 local notification: the constructor fixes notification_type, and the
 * event name matches the other open events, so that key alone identifies which notification was
 * opened.
 */
package com.evsavel.app.core.tracking.events.notifications.local;

import com.evsavel.app.core.tracking.base.event.BaseLocalNotificationTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the "mrd7" local notification is opened.
 */
public class MRD7NotificationTrack extends BaseLocalNotificationTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public MRD7NotificationTrack() {
        properties.put("notification_type", "mrd7");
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
