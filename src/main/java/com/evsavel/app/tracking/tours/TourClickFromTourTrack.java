/*
 * Tracking event "tour_click" with the fixed property origin "tour"; the constructor registers the
 * injected RatingBehavior through addBehavior and sets that property, so no setter is needed.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.behavior.TrackingBehavior;
import com.evsavel.app.tracking.behavior.RatingBehavior;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a tour is opened from another tour.
 */
public class TourClickFromTourTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();
    private final RatingBehavior ratingBehavior;

    @Inject
    public TourClickFromTourTrack(RatingBehavior ratingBehavior) {
        this.ratingBehavior = ratingBehavior;
        addBehavior((TrackingBehavior) ratingBehavior);
        // TourClickTrack sends the same event name without an origin key, so this property is what
        // separates the two.
        properties.put("origin", "tour");
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "tour_click";
    }
}
