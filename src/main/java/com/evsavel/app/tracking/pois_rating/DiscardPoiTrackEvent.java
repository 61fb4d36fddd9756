/*
 * Tracking event "discard_poi" without properties; the injected instance gives BaseTrackingEvent
 * its name and an always-empty map through the overrides.
 */
package com.evsavel.app.tracking.pois_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a POI is discarded from the carousel.
 */
public class DiscardPoiTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DiscardPoiTrackEvent() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Nothing adds to this map, so the event is sent with its name alone.
        return properties;
    }

    @Override
    protected String eventName() {
        return "discard_poi";
    }
}
