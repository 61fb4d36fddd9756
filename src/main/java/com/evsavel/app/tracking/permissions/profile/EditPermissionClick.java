/*
 * Tracking event named "edit_permission_click" that carries no properties; BaseTrackingEvent reads
 * the name and the map through the two overrides.
 */
package com.evsavel.app.tracking.permissions.profile;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the permissions editor is opened from the profile.
 */
public class EditPermissionClick extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public EditPermissionClick() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // The same empty map is returned on every call, since nothing in this class ever fills it.
        return properties;
    }

    @Override
    protected String eventName() {
        return "edit_permission_click";
    }
}
