/*
 * Records a map pin tap as "map_pin_click"; setData() stores the section and category group,
 * copies the location ids through putLocation() and returns this. MapTracking.trackMarkerClick()
 * fills and sends it in one chain.
 */
package com.evsavel.app.tracking.map;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.ui.destination.model.LocationViewModel;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the map: map pin click.
 */
public class MapPinClick extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public MapPinClick() {
    }

    public MapPinClick setData(Section section, String categoryGroup, LocationViewModel location) {
        // String.valueOf turns a null section into the text "null" instead of failing; otherwise
        // it stores section.toString().
        properties.put("section", String.valueOf(section));
        properties.put("category_group", categoryGroup);
        putLocation(location);
        return this;
    }

    private void putLocation(LocationViewModel location) {
        // With a null location the id keys are left as they were, so ids from an earlier call
        // remain.
        if (location != null) {
            properties.put("city_id", location.getCityId());
            properties.put("zone_id", location.getZoneId());
            properties.put("country_id", location.getCountryId());
        }
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "map_pin_click";
    }
}
