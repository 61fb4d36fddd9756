/*
 * Reports that the no-wifi alert was shown, with no properties; built with new, it gives the base
 * class an empty map and the name alert_show.
 */
package com.evsavel.app.core.tracking.events.preview;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the "no wifi" alert is shown.
 */
public class ShowAlertNoWaitTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public ShowAlertNoWaitTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "alert_show";
    }
}
