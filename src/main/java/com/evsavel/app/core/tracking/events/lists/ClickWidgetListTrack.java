/*
 * Builds the click_widget_list event, whose only property is the opened list's id, fixed at
 * construction.
 */
package com.evsavel.app.core.tracking.events.lists;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when a list of the home-screen widget is opened.
 */
public class ClickWidgetListTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public ClickWidgetListTrack(String listId) {
        // The id is stored as given, so a null id becomes a null value.
        properties.put("list_id", listId);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "click_widget_list";
    }
}
