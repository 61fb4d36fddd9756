/*
 * Tracking event hotels_calendar_button that carries the city, zone and country ids, which track
 * writes into its one properties map.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the hotel search: calendar button.
 */
public class CalendarButtonTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public CalendarButtonTrack() {
    }

    /**
     * Values are stored as given, nulls included, and a second call overwrites the first call's
     * ids; returning this allows chaining.
     */
    public CalendarButtonTrack track(String cityId, String zoneId, String countryId) {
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
        return "hotels_calendar_button";
    }
}
