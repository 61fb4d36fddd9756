/*
 * Reports a back press with the section it came from; setData must run before the base class reads
 * eventProperties, or the map is sent empty.
 */
package com.evsavel.app.core.tracking.events.my_pois;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the rating screen is left with the back button.
 */
public class BackButtonPressedTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public BackButtonPressedTrackEvent() {
    }

    public BackButtonPressedTrackEvent setData(Section section) {
        // String.valueOf sends a null section as the text "null"; a second call replaces the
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
        return "back_button_pressed";
    }
}
