/*
 * Builds the "delete_saved_list" tracking event. Its only property, list_id, is fixed by the
 * constructor and is handed to BaseTrackingEvent through eventProperties.
 */
package com.evsavel.app.core.tracking.events.save;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when a saved list is deleted.
 */
public class DeleteSavedListTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public DeleteSavedListTrack(String listId) {
        properties.put("list_id", listId);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "delete_saved_list";
    }
}
