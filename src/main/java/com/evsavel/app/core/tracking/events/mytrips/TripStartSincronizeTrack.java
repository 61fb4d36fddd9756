/*
 * Reports a started trip sync under the name trip_start_sincronize with no properties of its own;
 * the injected instance hands the base class an empty map.
 */
package com.evsavel.app.core.tracking.events.mytrips;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the sync of a trip starts.
 */
public class TripStartSincronizeTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public TripStartSincronizeTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "trip_start_sincronize";
    }
}
