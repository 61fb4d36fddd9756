/*
 * Tracking event "dates_button_click" carrying no properties; only the name returned by eventName
 * distinguishes it.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the tours screens: dates button click.
 */
public class DatesButtonClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DatesButtonClickTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Nothing in this class adds to the map, so BaseTrackingEvent always receives it empty.
        return properties;
    }

    @Override
    protected String eventName() {
        return "dates_button_click";
    }
}
