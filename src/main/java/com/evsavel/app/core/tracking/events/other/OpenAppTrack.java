/*
 * Reports an app open with no properties; the injected instance hands the base class an empty map
 * and the name open_app.
 */
package com.evsavel.app.core.tracking.events.other;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the app is opened.
 */
public class OpenAppTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public OpenAppTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "open_app";
    }
}
