/*
 * Tracking event "tour_click" for a tour opened from a section: createEvent fills the tour, POI,
 * city, country and zone ids and the section, then returns this for chaining.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a tour is opened.
 */
public class TourClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public TourClickTrack() {
    }

    public TourClickTrack createEvent(String tourId, Section section, String poiId, String cityId, String countryId, String zoneId) {
        properties.put("tour_id", tourId);
        // A null section becomes "null", while the id arguments are stored as given, nulls
        // included; calling createEvent again overwrites every key.
        properties.put("section", String.valueOf(section));
        properties.put("poi_id", poiId);
        properties.put("city_id", cityId);
        properties.put("country_id", countryId);
        properties.put("zone_id", zoneId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "tour_click";
    }
}
