/*
 * Tracking event unlocked_discount_button_click; it supplies only its name and an empty property
 * map.
 */
package com.evsavel.app.tracking.awards;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the awards screen: unlocked discount button click.
 */
public class UnlockedDiscountButtonClick extends BaseTrackingEvent {

    /**
     * Nothing in this class puts into the map; eventProperties returns it untouched.
     */
    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public UnlockedDiscountButtonClick() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "unlocked_discount_button_click";
    }
}
