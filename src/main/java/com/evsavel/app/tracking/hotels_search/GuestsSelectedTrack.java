/*
 * Records the guest choice in the hotel search as "hotels_guests_selected"; track() stores the
 * location ids and the guests value as given, with no parsing, and returns this for chaining.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the hotel search: guests selected.
 */
public class GuestsSelectedTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public GuestsSelectedTrack() {
    }

    /**
     * The guests value must already be a formatted string; for each key the map keeps whatever was
     * put last.
     */
    public GuestsSelectedTrack track(String cityId, String zoneId, String countryId, String guests) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("guests", guests);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hotels_guests_selected";
    }
}
