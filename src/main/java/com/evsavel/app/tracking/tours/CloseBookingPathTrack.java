/*
 * Tracking event "close_booking_path" without properties: the injected instance reports only its
 * name, as its map is never filled.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the tours screens: close booking path.
 */
public class CloseBookingPathTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public CloseBookingPathTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // The same empty map instance is handed back on every call.
        return properties;
    }

    @Override
    protected String eventName() {
        return "close_booking_path";
    }
}
