/*
 * Reports a click on a picture by its position; setData writes the index as text into the map that
 * eventProperties hands to the base class.
 */
package com.evsavel.app.core.tracking.events.my_pois;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a picture of the POI being rated is clicked.
 */
public class ClickPictureTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ClickPictureTrackEvent() {
    }

    public ClickPictureTrackEvent setData(int position) {
        // The int becomes decimal text, so position 3 is sent as "3".
        properties.put("position", String.valueOf(position));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "click_picture";
    }
}
