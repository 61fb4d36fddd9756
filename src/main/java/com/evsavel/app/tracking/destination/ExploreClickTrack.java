/*
 * Tracking event explore_button_click; it supplies only its name and an empty property map.
 */
package com.evsavel.app.tracking.destination;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the explore button of a destination is clicked.
 */
public class ExploreClickTrack extends BaseTrackingEvent {

    /**
     * Never written in this class, so eventProperties returns the map as created.
     */
    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ExploreClickTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "explore_button_click";
    }
}
