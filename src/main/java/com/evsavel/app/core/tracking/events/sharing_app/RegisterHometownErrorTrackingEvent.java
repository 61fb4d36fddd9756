/*
 * Builds the "register_hometown_error" tracking event. setData fills an injected instance with the
 * failed request's params, message and status, all as given strings, and eventProperties hands the
 * map to BaseTrackingEvent.
 */
package com.evsavel.app.core.tracking.events.sharing_app;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the home town could not be registered.
 */
public class RegisterHometownErrorTrackingEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public RegisterHometownErrorTrackingEvent() {
    }

    /**
     * Returns this for chaining. A second call on the same instance overwrites the three keys.
     */
    public RegisterHometownErrorTrackingEvent setData(String params, String message, String status) {
        properties.put("params", params);
        properties.put("message", message);
        properties.put("status", status);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "register_hometown_error";
    }
}
