/*
 * Builds the delete_poi event. The injected instance stays empty until setData stores the trip id
 * and POI id, and setData returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.edit_trip;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a POI is removed from a trip.
 */
public class DeletePoiTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DeletePoiTrack() {
    }

    public DeletePoiTrack setData(String tripId, String poiId) {
        properties.put("trip_id", tripId);
        // The ids are stored as given, and a repeated setData replaces both.
        properties.put("poi_id", poiId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "delete_poi";
    }
}
