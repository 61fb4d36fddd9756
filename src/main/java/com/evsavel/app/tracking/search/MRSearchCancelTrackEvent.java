/*
 * Tracking event "search_cancel" whose single property is the section passed to setData, which
 * returns this for chaining.
 */
package com.evsavel.app.tracking.search;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a search is cancelled.
 */
public class MRSearchCancelTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public MRSearchCancelTrackEvent() {
    }

    public MRSearchCancelTrackEvent setData(Section section) {
        // A null section is stored as the string "null"; calling setData again overwrites the key.
        properties.put("section", String.valueOf(section));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "search_cancel";
    }
}
