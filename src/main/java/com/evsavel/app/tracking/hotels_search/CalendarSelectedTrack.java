/*
 * Tracking event hotels_calendar_selected that carries the place ids and the chosen check-in and
 * check-out strings.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the hotel search: calendar selected.
 */
public class CalendarSelectedTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public CalendarSelectedTrack() {
    }

    /**
     * All five values are stored unchanged, nulls included, in the one reused map, so each call
     * overwrites the previous call's values. The dates keep whatever format the caller passes.
     */
    public CalendarSelectedTrack track(String cityId, String zoneId, String countryId, String checkIn, String checkOut) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("check_in", checkIn);
        properties.put("check_out", checkOut);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hotels_calendar_selected";
    }
}
