/*
 * Tracking event "fence_detected" describing a geofence hit: setFenceData stores the fence id and
 * type, its coordinates and the hometown and city ids, all as strings, and returns this for
 * chaining.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the device enters a tour geofence.
 */
public class FenceDetectedTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public FenceDetectedTrack() {
    }

    public FenceDetectedTrack setFenceData(String fenceId, String fenceType, String latitude, String longitude, String hometownId, String cityId) {
        // Values are stored unchanged, nulls included; the coordinates must already be text, and a
        // second call overwrites all six keys.
        properties.put("fence_id", fenceId);
        properties.put("fence_type", fenceType);
        properties.put("latitude", latitude);
        properties.put("longitude", longitude);
        properties.put("hometown_id", hometownId);
        properties.put("city_id", cityId);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "fence_detected";
    }
}
