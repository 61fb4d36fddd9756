/*
 * Tracking event "fence_notification_shown": setParams records the fence id, the notification's
 * label and url and the hometown id before the event is sent.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a tour geofence notification is shown.
 */
public class FenceNotificationShownTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public FenceNotificationShownTrack() {
    }

    public FenceNotificationShownTrack setParams(String fenceId, String label, String url, String hometownId) {
        // Each argument goes in unchanged under its key; a repeated call replaces all four values,
        // and the method returns this so it can be chained.
        properties.put("fence_id", fenceId);
        properties.put("label", label);
        properties.put("url", url);
        properties.put("hometown_id", hometownId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "fence_notification_shown";
    }
}
