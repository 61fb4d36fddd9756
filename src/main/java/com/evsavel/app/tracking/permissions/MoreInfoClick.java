/*
 * Records a tap on "more info" about permissions as "more_info_click", with the section from
 * track() as its only property.
 */
package com.evsavel.app.tracking.permissions;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when "more info" about permissions is clicked.
 */
public class MoreInfoClick extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public MoreInfoClick() {
    }

    public MoreInfoClick track(Section section) {
        // String.valueOf stores section.toString(), or the text "null" for a null section; before
        // track() runs, the map is empty.
        properties.put("section", String.valueOf(section));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "more_info_click";
    }
}
