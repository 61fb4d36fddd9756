/*
 * Builds the delete_downloaded_list event, whose only property is the removed list's id, set once
 * in the constructor.
 */
package com.evsavel.app.core.tracking.events.lists;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when a downloaded list is removed from the device.
 */
public class DeleteDownloadedListTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public DeleteDownloadedListTrack(String listId) {
        properties.put("list_id", listId);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Returns the field itself, and the class has no method that changes it after
        // construction.
        return properties;
    }

    @Override
    protected String eventName() {
        return "delete_downloaded_list";
    }
}
