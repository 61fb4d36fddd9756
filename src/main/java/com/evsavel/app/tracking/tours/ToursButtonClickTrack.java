/*
 * Tracking event "tours_button_click" with two ways of filling its properties: track records where
 * the button sits (section, list, city, country, zone, level), while setParameters records the
 * tours on show (counts, page size, page, city name). Both return this for chaining and write into
 * the same map.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the tours button of a list or of the nearby screen is clicked.
 */
public class ToursButtonClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ToursButtonClickTrack() {
    }

    public ToursButtonClickTrack track(Section section, String listId, String cityId, String countryId, String zoneId, String level) {
        properties.put("section", String.valueOf(section));
        properties.put("list_id", listId);
        properties.put("city_id", cityId);
        properties.put("country_id", countryId);
        properties.put("zone_id", zoneId);
        properties.put("level", level);
        return this;
    }

    /**
     * Both setters write "section", so on one instance the later call wins for that key while the
     * other call's keys remain; for example track then setParameters sends all eleven keys with
     * setParameters' section.
     */
    public ToursButtonClickTrack setParameters(Section section, String toursCount, String visibleCount, String pageSize, String page, String cityName) {
        properties.put("section", String.valueOf(section));
        properties.put("tours_count", toursCount);
        properties.put("visible_count", visibleCount);
        properties.put("page_size", pageSize);
        properties.put("page", page);
        properties.put("city_name", cityName);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "tours_button_click";
    }
}
