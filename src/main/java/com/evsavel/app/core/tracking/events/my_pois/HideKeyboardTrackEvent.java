/*
 * Reports a keyboard hide with no properties: nothing in this class fills the map, so the base
 * class gets an empty map and the name hide_keyboard.
 */
package com.evsavel.app.core.tracking.events.my_pois;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the keyboard is hidden on the rating screen.
 */
public class HideKeyboardTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public HideKeyboardTrackEvent() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "hide_keyboard";
    }
}
