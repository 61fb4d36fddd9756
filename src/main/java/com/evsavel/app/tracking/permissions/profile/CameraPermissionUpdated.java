/*
 * Records a switch of the camera-roll permission in the profile as "camera_permission_updated",
 * with the new state from track() as its only property.
 */
package com.evsavel.app.tracking.permissions.profile;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the camera-roll permission is switched in the profile.
 */
public class CameraPermissionUpdated extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public CameraPermissionUpdated() {
    }

    public CameraPermissionUpdated track(boolean allowed) {
        // String.valueOf gives "true" or "false", and each call replaces the earlier value.
        properties.put("allowed", String.valueOf(allowed));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "camera_permission_updated";
    }
}
