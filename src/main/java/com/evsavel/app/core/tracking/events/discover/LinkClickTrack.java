/*
 * Builds the link_click event. setData stores the clicked action and label on the injected
 * instance, which starts empty, and returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.discover;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a link area of a discover block is clicked.
 */
public class LinkClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public LinkClickTrack() {
    }

    /**
     * Both values are stored as given, including null, and a repeated call overwrites them.
     */
    public LinkClickTrack setData(String action, String label) {
        properties.put("action", action);
        properties.put("label", label);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "link_click";
    }
}
