/*
 * Reports the end of a trip publication: an injected instance is filled by setParameters and read
 * by the base class through eventProperties; PublishTripTrackFromCommand extends it and adds an
 * origin key to the same map.
 */
package com.evsavel.app.core.tracking.events.preview;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a trip publication ends, with its counts and result.
 */
public class PublishTripTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public PublishTripTrack() {
    }

    /**
     * All eleven values are written on every call, so a repeat fully replaces the previous set;
     * numbers and booleans become text, such as 40 pictures and success false giving "40" and
     * "false".
     */
    public PublishTripTrack setParameters(String tripName, String tripId, int picturesCount, int picturesBefore, int poisCount, int poisBefore, int poisEdited, boolean isPublic, boolean success, int errorCode, String errorDescription) {
        properties.put("trip_name", tripName);
        properties.put("trip_id", tripId);
        properties.put("pictures_count", String.valueOf(picturesCount));
        properties.put("pictures_before", String.valueOf(picturesBefore));
        properties.put("pois_count", String.valueOf(poisCount));
        properties.put("pois_before", String.valueOf(poisBefore));
        properties.put("pois_edited", String.valueOf(poisEdited));
        properties.put("public", String.valueOf(isPublic));
        properties.put("success", String.valueOf(success));
        properties.put("error_code", String.valueOf(errorCode));
        // The description is stored as given, null included.
        properties.put("error_description", errorDescription);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "publish_trip";
    }
}
