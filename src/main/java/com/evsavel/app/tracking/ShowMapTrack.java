/*
 * Tracking event named show_map whose properties are filled by track and handed to the base class
 * through eventProperties.
 */
package com.evsavel.app.tracking;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a map of POIs is opened.
 */
public class ShowMapTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ShowMapTrack() {
    }

    /**
     * Writes into one shared map, so an earlier call's values are overwritten. fromList becomes
     * "true" or "false", a null section becomes the text "null", and a null sourceId is stored as
     * null.
     */
    public ShowMapTrack track(boolean fromList, Section section, String sourceId) {
        properties.put("from_list", String.valueOf(fromList));
        properties.put("section", String.valueOf(section));
        properties.put("source_id", sourceId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "show_map";
    }
}
