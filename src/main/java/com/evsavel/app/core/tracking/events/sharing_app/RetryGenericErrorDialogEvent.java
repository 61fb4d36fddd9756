/*
 * Builds the "generic_error_dialog_retry" tracking event. The section comes in as a plain string,
 * not as the Section enum, and is stored unchanged as the only property.
 */
package com.evsavel.app.core.tracking.events.sharing_app;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the generic error dialog is retried.
 */
public class RetryGenericErrorDialogEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public RetryGenericErrorDialogEvent(String section) {
        properties.put("section", section);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "generic_error_dialog_retry";
    }
}
