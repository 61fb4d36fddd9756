/*
 * Records the end of a hotel search as "hotels_search_finish", carrying the location, guests, stay
 * dates, result count, nearby flag and filters. track() is the only writer of the map and returns
 * this so the send can be chained.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the hotel search: search finish.
 */
public class SearchFinishTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SearchFinishTrack() {
    }

    /**
     * Every value, including totalResults and nearby, arrives as a String and is stored untouched,
     * so a caller with a count of 12 must pass "12".
     */
    public SearchFinishTrack track(String cityId, String zoneId, String countryId, String guests, String checkIn, String checkOut, String totalResults, String nearby, String filters) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("guests", guests);
        properties.put("check_in", checkIn);
        properties.put("check_out", checkOut);
        properties.put("total_results", totalResults);
        properties.put("nearby", nearby);
        properties.put("filters", filters);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hotels_search_finish";
    }
}
