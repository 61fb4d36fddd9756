/*
 * Builds the sponsor_click_out event. Its only property is the opened link, set through setData on
 * an injected instance that starts empty.
 */
package com.evsavel.app.core.tracking.events.discover;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a sponsored block opens its external link.
 */
public class SponsorClickOutTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SponsorClickOutTrack() {
    }

    public SponsorClickOutTrack setData(String link) {
        // The link is stored as given, and calling setData again replaces it.
        properties.put("link", link);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "sponsor_click_out";
    }
}
