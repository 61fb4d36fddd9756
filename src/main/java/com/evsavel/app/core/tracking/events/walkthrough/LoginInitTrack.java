/*
 * Builds the "init_login" tracking event with two properties, both from enums and stored via
 * String.valueOf. InitBy.DEEP_LINK with Section.HOME gives "deep_link" and "home", and a null
 * argument gives "null".
 */
package com.evsavel.app.core.tracking.events.walkthrough;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;

/**
 * Sent when the login screen opens.
 */
public class LoginInitTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public LoginInitTrack(InitBy initBy, Section section) {
        properties.put("init_by", String.valueOf(initBy));
        properties.put("section", String.valueOf(section));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "init_login";
    }
}
