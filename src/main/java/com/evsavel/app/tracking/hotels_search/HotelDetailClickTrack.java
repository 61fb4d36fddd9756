/*
 * Records the opening of a hotel detail as "hotel_detail_click", with the location ids, where the
 * tap came from and the kind of detail; track() fills the map and returns this.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a hotel detail is opened.
 */
public class HotelDetailClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public HotelDetailClickTrack() {
    }

    /**
     * All five keys are put on every call, so a null from or detailType is stored as a null value
     * rather than left out.
     */
    public HotelDetailClickTrack track(String cityId, String zoneId, String countryId, String from, String detailType) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("from", from);
        properties.put("detail_type", detailType);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hotel_detail_click";
    }
}
