/*
 * Builds the click_widget_arrow event, which has no properties: the map is never written, and the
 * injected constructor takes nothing.
 */
package com.evsavel.app.core.tracking.events.lists;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the arrow of the lists widget is clicked.
 */
public class ClickWidgetArrowTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ClickWidgetArrowTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Always returns an empty map, the same instance on every call.
        return properties;
    }

    @Override
    protected String eventName() {
        return "click_widget_arrow";
    }
}
