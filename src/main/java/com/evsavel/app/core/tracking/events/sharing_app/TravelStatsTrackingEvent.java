/*
 * Builds the "travel_stats" tracking event. setData fills the four properties on the injected
 * instance, and BaseTrackingEvent reads them through eventProperties.
 */
package com.evsavel.app.core.tracking.events.sharing_app;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the pictures processing ends, with the trips found.
 */
public class TravelStatsTrackingEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public TravelStatsTrackingEvent() {
    }

    /**
     * The numbers and the flag are turned into text. For example, firstProcess true, 3 new trips
     * and 2 removed thumbnails give "true", "3" and "2". A null firstProcess Boolean becomes
     * "null".
     */
    public TravelStatsTrackingEvent setData(Boolean firstProcess, long newTrips, String reference, int thumbnailsRemoved) {
        properties.put("first_process", String.valueOf(firstProcess));
        properties.put("new_trips", String.valueOf(newTrips));
        properties.put("reference", reference);
        properties.put("thumbnails_removed", String.valueOf(thumbnailsRemoved));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "travel_stats";
    }
}
