/*
 * Reports how the no-wifi alert was closed: the option passed to the constructor is stored under
 * result, and the base class reads it with the name alert_close.
 */
package com.evsavel.app.core.tracking.events.preview;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the "no wifi" alert is closed, with the option taken.
 */
public class ResultAlertNoWaitTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public ResultAlertNoWaitTrack(String result) {
        properties.put("result", result);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "alert_close";
    }
}
