/*
 * Reports a failed rating upload with no properties: the map is never filled in this class, so
 * only the name upload_rating_poi_error reaches the base class.
 */
package com.evsavel.app.core.tracking.events.my_pois;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a POI rating could not be uploaded.
 */
public class UploadRatingPoiErrorTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public UploadRatingPoiErrorTrackEvent() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "upload_rating_poi_error";
    }
}
