/*
 * Records a sort choice in the hotel search as "hotels_sort_selected": track() stores the location
 * ids with the chosen sort and its direction, then returns this for chaining.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the hotel search: sort selected.
 */
public class SortSelectedTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SortSelectedTrack() {
    }

    /**
     * Sort and direction are separate keys, so both must be passed; each call overwrites all five
     * entries.
     */
    public SortSelectedTrack track(String cityId, String zoneId, String countryId, String sort, String sortDirection) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("sort", sort);
        properties.put("sort_direction", sortDirection);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hotels_sort_selected";
    }
}
