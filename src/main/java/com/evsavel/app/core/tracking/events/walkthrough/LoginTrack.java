/*
 * Builds the "login" tracking event. setData fills the injected instance, and BaseTrackingEvent
 * reads the result through eventProperties.
 */
package com.evsavel.app.core.tracking.events.walkthrough;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a login or sign-up succeeds.
 */
public class LoginTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public LoginTrack() {
    }

    /**
     * new_user becomes "true" or "false". init_by and section become lower-case enum names. For
     * example, setData(InitBy.WALKTHROUGH, Section.ONBOARDING, p, true) gives init_by
     * "walkthrough", section "onboarding" and new_user "true".
     */
    public LoginTrack setData(InitBy initBy, Section section, String provider, boolean newUser) {
        properties.put("init_by", String.valueOf(initBy));
        properties.put("section", String.valueOf(section));
        properties.put("provider", provider);
        properties.put("new_user", String.valueOf(newUser));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "login";
    }
}
