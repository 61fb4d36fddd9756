/*
 * Builds an onboarding page-view event on top of BasePageViewTrackingEvent, which receives the
 * application context. This class supplies only the properties, through setProperties, and does
 * not override eventName.
 */
package com.evsavel.app.core.tracking.events.walkthrough;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of an onboarding page.
 */
public class OnboardingPageViewEvent extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public OnboardingPageViewEvent(@Named("ApplicationContext") Context context) {
        super(context);
    }

    /**
     * page is stored as its decimal text, so 2 gives "2". Returns this for chaining, and a second
     * call overwrites both keys.
     */
    public OnboardingPageViewEvent setProperties(int page, Section section) {
        properties.put("page", String.valueOf(page));
        properties.put("section", String.valueOf(section));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
