/*
 * Tracking event "hometown_search" with no properties; BaseTrackingEvent gets its name and an
 * empty map through the two overrides.
 */
package com.evsavel.app.tracking.sharingapp;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the home town is searched.
 */
public class HometownSearchTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public HometownSearchTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // The map is never written, so it stays empty for the event's whole life.
        return properties;
    }

    @Override
    protected String eventName() {
        return "hometown_search";
    }
}
