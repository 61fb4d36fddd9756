/*
 * Records a page view of a preview's last card: the constructor writes the literal section
 * preview_last, not a Section value, with the trip id and name, and eventProperties hands that map
 * to the base page-view class.
 */
package com.evsavel.app.core.tracking.events.preview;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;

/**
 * Page view of the last card of a trip preview.
 */
public class PreviewLastTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public PreviewLastTrackPageView(String tripId, String tripName, Context context) {
        super(context);
        properties.put("section", "preview_last");
        properties.put("trip_id", tripId);
        properties.put("trip_name", tripName);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
