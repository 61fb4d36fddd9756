/*
 * Builds the "login_fail" tracking event. The constructor stores error_type, provider and message
 * as given strings. It stores section as the enum's lower-case name, or "null" when none is
 * passed. eventProperties hands the map to BaseTrackingEvent.
 */
package com.evsavel.app.core.tracking.events.walkthrough;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;

/**
 * Sent when a login fails.
 */
public class LoginFailTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public LoginFailTrack(String errorType, Section section, String provider, String message) {
        properties.put("error_type", errorType);
        properties.put("section", String.valueOf(section));
        properties.put("provider", provider);
        properties.put("message", message);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "login_fail";
    }
}
