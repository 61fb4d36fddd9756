/*
 * Reports a click on a profile search card: setData stores the section, here a plain string rather
 * than the Section enum, in the map eventProperties returns.
 */
package com.evsavel.app.core.tracking.events.profile;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the search card of a profile block is clicked.
 */
public class SearchCardTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SearchCardTrack() {
    }

    public SearchCardTrack setData(String section) {
        // A repeat call replaces the section.
        properties.put("section", section);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "search_card";
    }
}
