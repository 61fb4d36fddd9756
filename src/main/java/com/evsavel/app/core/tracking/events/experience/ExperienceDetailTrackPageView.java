/*
 * Page view of an experience. The constructor sets section from Section.EXPERIENCE_DETAIL and
 * passes the application context to BasePageViewTrackingEvent. setParameters then adds the POI's
 * id and name and returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.experience;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of an experience.
 */
public class ExperienceDetailTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public ExperienceDetailTrackPageView(@Named("ApplicationContext") Context context) {
        super(context);
        // The stored section text is whatever that enum constant's toString returns.
        properties.put("section", Section.EXPERIENCE_DETAIL.toString());
    }

    public ExperienceDetailTrackPageView setParameters(String poiId, String poiName) {
        properties.put("poi_id", poiId);
        properties.put("poi_name", poiName);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
