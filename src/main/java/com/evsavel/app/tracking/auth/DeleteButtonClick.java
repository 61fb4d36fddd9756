/*
 * Tracking event delete_button_click; it supplies only its name and an empty property map.
 */
package com.evsavel.app.tracking.auth;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the delete-account screen: delete button click.
 */
public class DeleteButtonClick extends BaseTrackingEvent {

    /**
     * Nothing in this class adds entries, so eventProperties returns this map as created.
     */
    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DeleteButtonClick() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "delete_button_click";
    }
}
