/*
 * Builds the featured_flag_error event, which carries no properties: the map is never written, so
 * eventProperties always returns it empty.
 */
package com.evsavel.app.core.tracking.events.gamification;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the featured flag of a rated POI could not be read.
 */
public class FeaturedFlagErrorTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    /**
     * The constructor takes no arguments and the class has no setter, so every instance is
     * identical.
     */
    @Inject
    public FeaturedFlagErrorTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "featured_flag_error";
    }
}
