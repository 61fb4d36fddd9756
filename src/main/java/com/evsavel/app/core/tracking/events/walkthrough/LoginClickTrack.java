/*
 * Builds the "click_login" tracking event from the constructor arguments. init_by and section are
 * the lower-case enum names from their toString overrides, e.g. "walkthrough" and "onboarding".
 * provider is stored as given.
 */
package com.evsavel.app.core.tracking.events.walkthrough;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;

/**
 * Sent when a login button is clicked.
 */
public class LoginClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public LoginClickTrack(InitBy initBy, Section section, String provider) {
        properties.put("init_by", String.valueOf(initBy));
        properties.put("section", String.valueOf(section));
        properties.put("provider", provider);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "click_login";
    }
}
