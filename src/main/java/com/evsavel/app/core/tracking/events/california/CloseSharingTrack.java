/*
 * Builds the close_sharing event with a single section property. The property is set once in the
 * constructor, and eventProperties returns that same map.
 */
package com.evsavel.app.core.tracking.events.california;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the sharing flow is closed from the given screen.
 */
public class CloseSharingTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public CloseSharingTrack(String section) {
        // A null section is stored as a null value, which HashMap accepts.
        properties.put("section", section);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "close_sharing";
    }
}
