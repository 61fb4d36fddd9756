/*
 * Builds the hometown_show event. The injected instance starts with no properties, and setData
 * fills the city id, city name and section, then returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.california;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the home-town dialog is shown with a suggested city.
 */
public class HometownShowTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public HometownShowTrack() {
    }

    /**
     * Calling setData again on the same instance overwrites all three keys.
     */
    public HometownShowTrack setData(String cityId, String cityName, Section section) {
        properties.put("city_id", cityId);
        properties.put("city_name", cityName);
        // String.valueOf turns a null section into the text "null" rather than storing a null
        // value.
        properties.put("section", String.valueOf(section));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hometown_show";
    }
}
