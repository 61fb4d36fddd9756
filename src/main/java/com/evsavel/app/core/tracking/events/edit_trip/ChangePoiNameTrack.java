/*
 * Builds the change_poi_name event from constructor arguments: the origin, the POI's id and name,
 * its position and the result count. None of these values can change after construction.
 */
package com.evsavel.app.core.tracking.events.edit_trip;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when a trip POI gets a name picked from the selector ("new", "search" or "list").
 */
public class ChangePoiNameTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public ChangePoiNameTrack(String origin, String poiId, String poiName, int position, int resultsCount) {
        properties.put("origin", origin);
        properties.put("poi_id", poiId);
        properties.put("poi_name", poiName);
        // Ints become decimal strings, so position 2 with resultsCount 10 gives "2" and "10".
        properties.put("position", String.valueOf(position));
        properties.put("results_count", String.valueOf(resultsCount));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Returns the field itself, not a copy.
        return properties;
    }

    @Override
    protected String eventName() {
        return "change_poi_name";
    }
}
