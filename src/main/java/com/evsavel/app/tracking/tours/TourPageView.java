/*
 * Page view event whose only property is the section, fixed in the constructor to the TOURS
 * section; the application context is handed to BasePageViewTrackingEvent.
 */
package com.evsavel.app.tracking.tours;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of a tour.
 */
public class TourPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public TourPageView(@Named("ApplicationContext") Context context) {
        super(context);
        // Set once per instance, and eventProperties returns this map as it is.
        properties.put("section", Section.TOURS.toString());
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
