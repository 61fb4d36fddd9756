/*
 * Builds the "search_click_item" tracking event. The injected instance gets its six properties
 * from setData and exposes them to BaseTrackingEvent through eventProperties.
 */
package com.evsavel.app.core.tracking.events.search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a search result is clicked.
 */
public class MRSearchClickItemTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public MRSearchClickItemTrackEvent() {
    }

    /**
     * Each call replaces all six keys, so a reused instance reports only the latest click. section
     * goes through String.valueOf, which gives its lower-case name (e.g. "map") or "null"; the
     * other values are stored exactly as given.
     */
    public MRSearchClickItemTrackEvent setData(Section section, String type, String elementId, String cityId, String query, String elementType) {
        properties.put("section", String.valueOf(section));
        properties.put("type", type);
        properties.put("element_id", elementId);
        properties.put("city_id", cityId);
        properties.put("query", query);
        properties.put("element_type", elementType);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "search_click_item";
    }
}
