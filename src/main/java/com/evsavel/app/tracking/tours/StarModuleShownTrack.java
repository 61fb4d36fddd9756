/*
 * Tracking event sent under the name "suggested_activities_shown", which differs from the class
 * name; it carries no properties.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the suggested activities module is shown.
 */
public class StarModuleShownTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public StarModuleShownTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // The map is never filled, so the event has its name alone.
        return properties;
    }

    @Override
    protected String eventName() {
        return "suggested_activities_shown";
    }
}
