/*
 * Builds the empty_poi_name event. setData stores the trip id and name, the POI count and what
 * opened the check on an injected instance that starts empty.
 */
package com.evsavel.app.core.tracking.events.edit_trip;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a trip is about to be published with POIs that have no name.
 */
public class EmptyPoiNameTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public EmptyPoiNameTrack() {
    }

    public EmptyPoiNameTrack setData(String tripId, String tripName, String poisCount, String openedBy) {
        properties.put("trip_id", tripId);
        properties.put("trip_name", tripName);
        // Unlike in DeleteTripTrack, the count arrives here as a string and is stored unchanged.
        properties.put("pois_count", poisCount);
        properties.put("opened_by", openedBy);
        // Returns this so the call can be chained.
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "empty_poi_name";
    }
}
