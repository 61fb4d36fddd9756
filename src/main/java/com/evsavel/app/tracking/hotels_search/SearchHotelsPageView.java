/*
 * Records the page view of the hotel search; the event name comes from BasePageViewTrackingEvent,
 * since no eventName() override is here. The section is fixed in the constructor, and track() adds
 * the location ids and what opened the page.
 */
package com.evsavel.app.tracking.hotels_search;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of the hotel search.
 */
public class SearchHotelsPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SearchHotelsPageView(@Named("ApplicationContext") Context context) {
        super(context);
        // Put once at construction, so "section" stays "search_hotels" across every track() call.
        properties.put("section", "search_hotels");
    }

    public SearchHotelsPageView track(String cityId, String zoneId, String countryId, String initBy) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("init_by", initBy);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
