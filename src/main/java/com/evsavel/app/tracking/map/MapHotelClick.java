/*
 * Tracks hotel-card actions from the map under a name the caller picks rather than a fixed one.
 * setData() replaces the name and adds only the properties that are not null.
 */
package com.evsavel.app.tracking.map;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Sent from the map's hotel river: a hotel card used, under the name of what was done (the
 * card touched on a map of several rivers, a hotel opened from a map of hotels only, the hotel
 * opened, its provider's page opened).
 */
public class MapHotelClick extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();
    /**
     * Used only when setData() has not been called.
     */
    private String name = "map_hotel_click";

    @Inject
    public MapHotelClick() {
    }

    public MapHotelClick setData(String name, String section, String hotelId, String hotelName, String title) {
        this.name = name;
        // Null values are skipped, not cleared: after setData(n, "map", "12", null, null) and then
        // setData(n, null, "34", null, null), section is still "map" and hotel_id is "34".
        if (section != null) properties.put("section", section);
        if (hotelId != null) properties.put("hotel_id", hotelId);
        if (hotelName != null) properties.put("hotel_name", hotelName);
        if (title != null) properties.put("title", title);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return name;
    }
}
