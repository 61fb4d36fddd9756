/*
 * Tracking event awards_button_click; it supplies only its name and an empty property map.
 */
package com.evsavel.app.tracking.awards;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the awards screen: awards button click.
 */
public class AwardsButtonClickTrack extends BaseTrackingEvent {

    /**
     * Nothing in this class puts into the map; eventProperties returns it as created.
     */
    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public AwardsButtonClickTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "awards_button_click";
    }
}
