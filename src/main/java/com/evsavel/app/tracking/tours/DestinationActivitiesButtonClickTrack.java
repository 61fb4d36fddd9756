/*
 * Tracking event "destination_activities_button_click" with no properties: BaseTrackingEvent reads
 * the name and an empty map through the overrides.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the tours screens: destination activities button click.
 */
public class DestinationActivitiesButtonClickTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DestinationActivitiesButtonClickTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // The map is final and never written, so every send of this event carries no properties.
        return properties;
    }

    @Override
    protected String eventName() {
        return "destination_activities_button_click";
    }
}
