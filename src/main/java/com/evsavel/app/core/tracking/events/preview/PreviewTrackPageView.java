/*
 * Records a page view of a trip preview: the constructor writes the preview section, trip id, name
 * and card count, and eventProperties returns that map to the base page-view class.
 */
package com.evsavel.app.core.tracking.events.preview;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;

/**
 * Page view of a trip preview.
 */
public class PreviewTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public PreviewTrackPageView(String tripId, String tripName, int cardsCount, Context context) {
        super(context);
        properties.put("section", Section.PREVIEW.toString());
        properties.put("trip_id", tripId);
        properties.put("trip_name", tripName);
        // The count is sent as text, so 12 cards become "12".
        properties.put("cards_count", String.valueOf(cardsCount));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
