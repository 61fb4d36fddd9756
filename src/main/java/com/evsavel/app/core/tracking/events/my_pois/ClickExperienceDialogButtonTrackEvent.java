/*
 * Reports which experience-dialog button was clicked: the label passed to setData goes under the
 * key button, and the base class reads it through eventProperties.
 */
package com.evsavel.app.core.tracking.events.my_pois;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a button of the experience dialog is clicked.
 */
public class ClickExperienceDialogButtonTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ClickExperienceDialogButtonTrackEvent() {
    }

    public ClickExperienceDialogButtonTrackEvent setData(String button) {
        // The label is stored as given; a null is kept as a null map value.
        properties.put("button", button);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "click_experience_dialog_button";
    }
}
