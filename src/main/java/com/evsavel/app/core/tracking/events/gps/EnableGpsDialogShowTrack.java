/*
 * Builds the enable_gps_dialog_show event with a single section property, fixed at construction.
 */
package com.evsavel.app.core.tracking.events.gps;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;

/**
 * Sent when the "enable GPS" dialog is shown.
 */
public class EnableGpsDialogShowTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public EnableGpsDialogShowTrack(Section section) {
        // The section's toString is stored, or the text "null" when none is given, so the key is
        // never missing.
        properties.put("section", String.valueOf(section));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "enable_gps_dialog_show";
    }
}
