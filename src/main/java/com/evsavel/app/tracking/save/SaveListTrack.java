/*
 * Tracking event "save_list" with no properties of its own; the constructor registers the injected
 * RatingBehavior with addBehavior and keeps it in a field.
 */
package com.evsavel.app.tracking.save;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import com.evsavel.app.tracking.behavior.RatingBehavior;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a list is saved.
 */
public class SaveListTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();
    private final RatingBehavior ratingBehavior;

    @Inject
    public SaveListTrack(RatingBehavior ratingBehavior) {
        this.ratingBehavior = ratingBehavior;
        // Handed to addBehavior as a TrackingBehavior, so the behavior is registered once per
        // instance, at construction.
        addBehavior((TrackingBehavior) ratingBehavior);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "save_list";
    }
}
