/*
 * Builds the hometown_select event from constructor arguments only, so all five properties are
 * fixed at construction.
 */
package com.evsavel.app.core.tracking.events.california;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the user picks a home town among the suggested ones.
 */
public class HometownSelectTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public HometownSelectTrack(String hometownId, String hometownName, String originView, int possibleCount, int selectedCount) {
        properties.put("hometown_id", hometownId);
        properties.put("hometown_name", hometownName);
        properties.put("origin_view", originView);
        // Counts become decimal strings: possibleCount 3 is stored as "3" under the key
        // possibles_count.
        properties.put("possibles_count", String.valueOf(possibleCount));
        properties.put("selected_count", String.valueOf(selectedCount));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Returns the field itself rather than a copy, so it reflects every put made before the
        // call.
        return properties;
    }

    @Override
    protected String eventName() {
        return "hometown_select";
    }
}
