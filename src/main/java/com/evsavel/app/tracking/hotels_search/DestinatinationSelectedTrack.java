/*
 * Tracking event hotels_destination_selected that carries the city, zone and country ids of the
 * chosen destination, written by track.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the hotel search: destination selected.
 */
public class DestinatinationSelectedTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DestinatinationSelectedTrack() {
    }

    /**
     * Each id is stored as passed, nulls included, into the same map every time, so repeated calls
     * overwrite; this is returned for chaining.
     */
    public DestinatinationSelectedTrack track(String cityId, String zoneId, String countryId) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hotels_destination_selected";
    }
}
