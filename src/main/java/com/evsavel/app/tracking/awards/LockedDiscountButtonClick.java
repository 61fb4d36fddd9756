/*
 * Tracking event locked_discount_button_click; it supplies only its name and an empty property
 * map.
 */
package com.evsavel.app.tracking.awards;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent from the awards screen: locked discount button click.
 */
public class LockedDiscountButtonClick extends BaseTrackingEvent {

    /**
     * No code in this class writes to the map, so eventProperties hands it over as created.
     */
    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public LockedDiscountButtonClick() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "locked_discount_button_click";
    }
}
