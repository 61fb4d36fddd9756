/*
 * Tracking event delete_user_dialog_button_click; it supplies only its name and an empty property
 * map.
 */
package com.evsavel.app.tracking.auth;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the delete-account screen: delete user dialog button click.
 */
public class DeleteUserDialogButtonClick extends BaseTrackingEvent {

    /**
     * No code here puts into this map, so eventProperties hands it over as created.
     */
    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DeleteUserDialogButtonClick() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "delete_user_dialog_button_click";
    }
}
