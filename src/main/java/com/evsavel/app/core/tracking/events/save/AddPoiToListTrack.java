/*
 * Builds the "add_poi_to_list" tracking event. The injected instance gets its properties from
 * setParameters, and BaseTrackingEvent reads the name and the map through the two overrides.
 */
package com.evsavel.app.core.tracking.events.save;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a POI is added to a list.
 */
public class AddPoiToListTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public AddPoiToListTrack() {
    }

    /**
     * Returns this so the call can be chained. A second call overwrites all three keys. A null
     * section is stored as the text "null" by String.valueOf, and any other section as its
     * lower-case name, e.g. "poi".
     */
    public AddPoiToListTrack setParameters(String poiId, String listId, Section section) {
        properties.put("poi_id", poiId);
        properties.put("list_id", listId);
        properties.put("section", String.valueOf(section));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "add_poi_to_list";
    }
}
