/*
 * Records a tap on the button that asks for a permission as "permission_show_button_click"; its
 * property map is never written, so eventProperties() always returns an empty map.
 */
package com.evsavel.app.tracking.permissions;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the button that asks for a permission is clicked.
 */
public class PermissionShowButtonClick extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public PermissionShowButtonClick() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "permission_show_button_click";
    }
}
