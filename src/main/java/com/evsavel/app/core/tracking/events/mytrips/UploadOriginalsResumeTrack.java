/*
 * Reports resuming the upload of originals with no properties: the map is never filled, so only
 * the name upload_originals_resume tells it apart from the pause event.
 */
package com.evsavel.app.core.tracking.events.mytrips;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent from the trips progress bar: upload originals resume.
 */
public class UploadOriginalsResumeTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public UploadOriginalsResumeTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "upload_originals_resume";
    }
}
