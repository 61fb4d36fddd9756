/*
 * Tracking event "tours_dialog_close": build stores the city, zone and country ids and the detail
 * type, then returns this for chaining.
 */
package com.evsavel.app.tracking.tours.dialog;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the tours dialog is closed.
 */
public class DialogCloseTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DialogCloseTrack() {
    }

    public DialogCloseTrack build(String cityId, String zoneId, String countryId, String detailType) {
        // Arguments are stored unchanged under the same four keys that DialogShowTrack writes; a
        // second call overwrites them.
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("detail_type", detailType);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "tours_dialog_close";
    }
}
