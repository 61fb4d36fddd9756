/*
 * Tracking event "report_poi" with no properties: the map is never written, so BaseTrackingEvent
 * always gets it empty.
 */
package com.evsavel.app.tracking.poi;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a POI is reported.
 */
public class ReportPoiTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ReportPoiTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Returns the one map instance held by this event.
        return properties;
    }

    @Override
    protected String eventName() {
        return "report_poi";
    }
}
