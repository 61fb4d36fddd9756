/*
 * Reports a paused trip sync under the name trip_pause_sincronize, spelled as the name string has
 * it; it adds no properties, so the map the base class reads is empty.
 */
package com.evsavel.app.core.tracking.events.mytrips;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the sync of a trip is paused.
 */
public class TripPauseSincronizeTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public TripPauseSincronizeTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "trip_pause_sincronize";
    }
}
