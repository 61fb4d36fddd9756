/*
 * Records a page view of the POI carousel: the constructor writes the carousel section and the
 * init_by value, and eventProperties hands that map to the base page-view class.
 */
package com.evsavel.app.core.tracking.events.my_pois;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;

/**
 * Page view of the carousel of POIs to rate.
 */
public class PoiCarouselTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public PoiCarouselTrackPageView(Context context, String initBy) {
        super(context);
        properties.put("section", Section.CAROUSEL.toString());
        // initBy is stored as given, null included.
        properties.put("init_by", initBy);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
