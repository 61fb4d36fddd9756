/*
 * Records a tap on the search hotels button as "hotels_search_hotels_button" with no properties:
 * the map is never written, so eventProperties() always returns it empty.
 */
package com.evsavel.app.tracking.hotels_search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the hotel search: search hotels button.
 */
public class SearchHotelsButtonTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SearchHotelsButtonTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hotels_search_hotels_button";
    }
}
