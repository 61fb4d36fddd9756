/*
 * Builds the preview_list_element_button_clicked event from the clicked button and its position,
 * both fixed at construction.
 */
package com.evsavel.app.core.tracking.events.edit_trip;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the preview button of a trip element is clicked.
 */
public class PreviewListElementButtonClickedTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public PreviewListElementButtonClickedTrack(String button, String position) {
        properties.put("button", button);
        // The position is taken as a string and stored unchanged, so its format is decided by the
        // caller.
        properties.put("position", position);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "preview_list_element_button_clicked";
    }
}
