/*
 * Records a swipe to an onboarding page as "onboarding_page_selected"; setPosition() stores the
 * page index as text and returns this for chaining.
 */
package com.evsavel.app.tracking.onboarding;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when an onboarding page is swiped to.
 */
public class OnboardingPageSelectedTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public OnboardingPageSelectedTrack() {
    }

    public OnboardingPageSelectedTrack setPosition(int position) {
        // The int becomes decimal text, so position 2 is stored as "2"; each call replaces the
        // previous value.
        properties.put("position", String.valueOf(position));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "onboarding_page_selected";
    }
}
