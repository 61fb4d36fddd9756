/*
 * Tracking event "click_automated_list" with one property, the section, filled by setData before
 * the event is sent; setData returns this so it can be chained.
 */
package com.evsavel.app.tracking.profile;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when an automated list is opened.
 */
public class ClickAutomatedListTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ClickAutomatedListTrack() {
    }

    public ClickAutomatedListTrack setData(Section section) {
        // String.valueOf turns a null section into the string "null" rather than failing, and a
        // later call replaces the earlier value.
        properties.put("section", String.valueOf(section));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "click_automated_list";
    }
}
