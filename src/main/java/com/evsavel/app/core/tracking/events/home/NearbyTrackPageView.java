/*
 * Page view of the nearby screen. Section comes from Section.NEARBY, and the injected application
 * context goes to BasePageViewTrackingEvent.
 */
package com.evsavel.app.core.tracking.events.home;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of the nearby screen.
 */
public class NearbyTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public NearbyTrackPageView(@Named("ApplicationContext") Context context) {
        super(context);
        // The stored value is that enum constant's toString, and nothing else is ever added to the
        // map.
        properties.put("section", Section.NEARBY.toString());
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
