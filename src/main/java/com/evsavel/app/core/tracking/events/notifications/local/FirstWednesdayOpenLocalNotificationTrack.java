/*
 * Reports opening the first_wednesday local notification; it sends the same event name as the
 * other open events, so the notification_type value set in the constructor is the only thing
 * marking which one was opened.
 */
package com.evsavel.app.core.tracking.events.notifications.local;

import com.evsavel.app.core.tracking.base.event.BaseLocalNotificationTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the "first_wednesday" local notification is opened.
 */
public class FirstWednesdayOpenLocalNotificationTrack extends BaseLocalNotificationTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public FirstWednesdayOpenLocalNotificationTrack() {
        properties.put("notification_type", "first_wednesday");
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
