/*
 * Records a filter choice in the hotel search as the "hotels_filter_selected" event; track() fills
 * the property map and returns this, so the send can be chained on the same instance.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the hotel search: filter selected.
 */
public class FilterSelectedTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public FilterSelectedTrack() {
    }

    /**
     * Each call overwrites the four keys, and a null argument is stored as a null value.
     */
    public FilterSelectedTrack track(String cityId, String zoneId, String countryId, String filters) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("filters", filters);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hotels_filter_selected";
    }
}
