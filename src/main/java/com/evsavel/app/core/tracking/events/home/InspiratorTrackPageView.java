/*
 * Page view of the inspirator filters, with the fixed section inspirator and the context passed to
 * BasePageViewTrackingEvent.
 */
package com.evsavel.app.core.tracking.events.home;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;

/**
 * Page view of the inspirator filters.
 */
public class InspiratorTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public InspiratorTrackPageView(Context context) {
        super(context);
        // The section here is a string literal, not a Section constant.
        properties.put("section", "inspirator");
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
