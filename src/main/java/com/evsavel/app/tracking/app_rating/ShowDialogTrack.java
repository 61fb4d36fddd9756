/*
 * Tracking event named show_rating that carries no properties of its own.
 */
package com.evsavel.app.tracking.app_rating;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the app-rating dialog is shown.
 */
public class ShowDialogTrack extends BaseTrackingEvent {

    /**
     * Nothing in this class puts into the map; eventProperties returns it as is.
     */
    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ShowDialogTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "show_rating";
    }
}
