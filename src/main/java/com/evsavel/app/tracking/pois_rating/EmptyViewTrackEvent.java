/*
 * Tracking event "empty_view" carrying no properties; BaseTrackingEvent takes its name and the
 * never-filled map from the two overrides.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the carousel has no POIs to rate.
 */
public class EmptyViewTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public EmptyViewTrackEvent() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Always the same empty map instance.
        return properties;
    }

    @Override
    protected String eventName() {
        return "empty_view";
    }
}
