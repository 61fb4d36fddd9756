/*
 * Builds the suggestion_click event. setData fills nine properties describing the clicked place on
 * an injected instance that starts empty, then returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.discover;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.model.viewmodel.PlaceType;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a suggested place of the discover feed is clicked.
 */
public class SuggestionClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SuggestionClickTrack() {
    }

    public SuggestionClickTrack setData(String placeId, String regionName, String name, String cityName, PlaceType placeType, String category, String position, String subtitle, String countryName) {
        properties.put("place_id", placeId);
        properties.put("region_name", regionName);
        properties.put("name", name);
        properties.put("city_name", cityName);
        // String.valueOf stores the PlaceType's toString, or the text "null" when no type is
        // passed.
        properties.put("place_type", String.valueOf(placeType));
        properties.put("category", category);
        // The position already arrives as a string and is stored unchanged, not parsed.
        properties.put("position", position);
        properties.put("subtitle", subtitle);
        // Every other value is stored as given, and a repeated setData overwrites all nine keys.
        properties.put("country_name", countryName);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "suggestion_click";
    }
}
