/*
 * Builds the toggle event from a switch name and its new state, both fixed at construction.
 */
package com.evsavel.app.core.tracking.events.cloudsettings;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when a settings switch changes, with its name and new state.
 */
public class ToggleTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public ToggleTrack(String toggleName, boolean enabled) {
        properties.put("toggle_name", toggleName);
        // String.valueOf(boolean) stores the state as the text "true" or "false".
        properties.put("enabled", String.valueOf(enabled));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // The returned map is the field itself.
        return properties;
    }

    @Override
    protected String eventName() {
        return "toggle";
    }
}
