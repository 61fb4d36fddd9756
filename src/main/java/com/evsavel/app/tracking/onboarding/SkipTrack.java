/*
 * Records that the onboarding was skipped as "onboarding_skip" with no properties: the map is
 * never written, so eventProperties() always returns it empty.
 */
package com.evsavel.app.tracking.onboarding;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the onboarding is skipped.
 */
public class SkipTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SkipTrack() {
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "onboarding_skip";
    }
}
