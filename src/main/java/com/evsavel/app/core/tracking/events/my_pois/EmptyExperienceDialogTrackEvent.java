/*
 * Reports that the empty-experience dialog was shown; it carries no properties of its own, so the
 * map is never filled here and only the name empty_experience_dialog identifies it.
 */
package com.evsavel.app.core.tracking.events.my_pois;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the "empty experience" dialog is shown.
 */
public class EmptyExperienceDialogTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public EmptyExperienceDialogTrackEvent() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "empty_experience_dialog";
    }
}
