/*
 * Tracking event "save_poi" describing the saved place: setData fills the POI id, the location ids
 * and the section, and the constructor registers the injected RatingBehavior through addBehavior.
 */
package com.evsavel.app.tracking.save;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.tracking.behavior.RatingBehavior;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a POI is saved to a list.
 */
public class SavePoiTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();
    private final RatingBehavior ratingBehavior;

    @Inject
    public SavePoiTrack(RatingBehavior ratingBehavior) {
        this.ratingBehavior = ratingBehavior;
        addBehavior((TrackingBehavior) ratingBehavior);
    }

    /**
     * Call before the event is sent; it returns this for chaining.
     */
    public SavePoiTrack setData(String poiId, WorldLocation location, Section section) {
        properties.put("poi_id", poiId);
        // With a null location the city, zone and country keys are left out, or keep values from
        // an earlier call; an absent id inside a location becomes "", so a place with no zone
        // sends zone_id "".
        if (location != null) {
            properties.put("city_id", location.getCityId().or(""));
            properties.put("zone_id", location.getZoneId().or(""));
            properties.put("country_id", location.getCountryId().or(""));
        }
        properties.put("section", String.valueOf(section));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "save_poi";
    }
}
