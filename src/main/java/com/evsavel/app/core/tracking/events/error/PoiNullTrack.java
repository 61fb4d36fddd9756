/*
 * Builds the poi_null event. setData stores the id of the missing POI on an injected instance that
 * starts empty, then returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.error;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a POI to be rated could not be found.
 */
public class PoiNullTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public PoiNullTrack() {
    }

    public PoiNullTrack setData(String poiId) {
        // The id is stored as given, so a null id becomes a null value.
        properties.put("poi_id", poiId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "poi_null";
    }
}
