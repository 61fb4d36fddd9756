/*
 * Reports which publish button was clicked: the label given at construction is the only property,
 * and the base class reads it with the name preview_publish_button_click.
 */
package com.evsavel.app.core.tracking.events.preview;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when a publish button of the preview or the editor is clicked.
 */
public class PreviewPublishButtonClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public PreviewPublishButtonClickTrack(String button) {
        properties.put("button", button);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "preview_publish_button_click";
    }
}
