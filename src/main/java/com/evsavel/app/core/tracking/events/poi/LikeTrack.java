/*
 * Reports a like or unlike of a POI: setData fills section, POI id, location ids and the like
 * flag, and the base class reads the map through eventProperties.
 */
package com.evsavel.app.core.tracking.events.poi;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.WorldLocation;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when an experience is liked (1) or unliked (0).
 */
public class LikeTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public LikeTrack() {
    }

    public LikeTrack setData(Section section, String poiId, WorldLocation location, int like) {
        properties.put("section", String.valueOf(section));
        properties.put("poi_id", poiId);
        // Location ids are written only for a non-null location; each absent id falls back to an
        // empty string through or("").
        if (location != null) {
            properties.put("city_id", location.getCityId().or(""));
            properties.put("zone_id", location.getZoneId().or(""));
            properties.put("country_id", location.getCountryId().or(""));
        }
        // The int is sent as text, so 1 becomes "1".
        properties.put("like", String.valueOf(like));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "like";
    }
}
