/*
 * Records that a permission request was shown, as "permission_show"; the event carries no
 * properties, because nothing in the class writes its map.
 */
package com.evsavel.app.tracking.permissions;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a permission request is shown.
 */
public class PermissionShow extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public PermissionShow() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "permission_show";
    }
}
