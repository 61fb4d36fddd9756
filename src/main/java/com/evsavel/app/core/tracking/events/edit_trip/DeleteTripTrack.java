/*
 * Builds the delete_trip event from the trip's id, its name and two counts, all fixed at
 * construction.
 */
package com.evsavel.app.core.tracking.events.edit_trip;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when a trip is deleted.
 */
public class DeleteTripTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public DeleteTripTrack(String tripId, String tripName, int poisCount, int picturesCount) {
        properties.put("trip_id", tripId);
        properties.put("trip_name", tripName);
        properties.put("pois_count", String.valueOf(poisCount));
        // Counts are stored as decimal strings, so 4 POIs and 0 pictures give "4" and "0".
        properties.put("pictures_count", String.valueOf(picturesCount));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Returns the field itself rather than a copy.
        return properties;
    }

    @Override
    protected String eventName() {
        return "delete_trip";
    }
}
