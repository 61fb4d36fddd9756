/*
 * Tracking event "tours_dialog_item_click": build stores the dialog's city, zone and country ids
 * and detail type, like the show and close events, plus the clicked item's position and a click_on
 * value.
 */
package com.evsavel.app.tracking.tours.dialog;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when an item of the tours dialog is clicked.
 */
public class DialogItemClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DialogItemClickTrack() {
    }

    public DialogItemClickTrack build(String cityId, String zoneId, String countryId, String detailType, String position, String clickOn) {
        properties.put("city_id", cityId);
        properties.put("zone_id", zoneId);
        properties.put("country_id", countryId);
        properties.put("detail_type", detailType);
        // Position is taken as a string, so callers convert the index themselves; all six values
        // go in unchanged and a repeated build overwrites them.
        properties.put("position", position);
        properties.put("click_on", clickOn);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "tours_dialog_item_click";
    }
}
