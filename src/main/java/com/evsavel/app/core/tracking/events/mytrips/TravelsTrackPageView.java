/*
 * Records a page view of the trips screen: the constructor fixes the section and both counts, and
 * eventProperties hands that map to the base page-view class.
 */
package com.evsavel.app.core.tracking.events.mytrips;

import com.evsavel.app.core.tracking.parameters.Section;
import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;

/**
 * Page view of my trips, with the trips ready and uploading.
 */
public class TravelsTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public TravelsTrackPageView(int readyCount, int uploadCount, Context context) {
        super(context);
        properties.put("section", Section.TRAVELS.toString());
        // Counts go in as decimal text, so 2 ready and 5 uploading send "2" and "5".
        properties.put("ready_count", String.valueOf(readyCount));
        properties.put("upload_count", String.valueOf(uploadCount));
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
