/*
 * Reports the accept-cloud action with no properties; the map stays empty and the base class sees
 * only the name accept_cloud. Built with new, as the constructor has no @Inject.
 */
package com.evsavel.app.core.tracking.events.mytrips;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent from the trips progress bar: accept cloud.
 */
public class AcceptCloudTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public AcceptCloudTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "accept_cloud";
    }
}
