/*
 * Page view of the trip editor. The constructor fixes section to edit_trip and passes the
 * application context to BasePageViewTrackingEvent. setData then adds the trip's id, name and
 * counts and returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.edit_trip;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Page view of the trip editor.
 */
public class EditTripTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public EditTripTrackPageView(@Named("ApplicationContext") Context context) {
        super(context);
        properties.put("section", "edit_trip");
    }

    public EditTripTrackPageView setData(String tripId, String tripName, int poisCount, int picturesCount) {
        properties.put("trip_id", tripId);
        properties.put("trip_name", tripName);
        // Counts become decimal strings, so 7 POIs gives "7". A second setData overwrites these
        // four keys but never touches section.
        properties.put("pois_count", String.valueOf(poisCount));
        properties.put("pictures_count", String.valueOf(picturesCount));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
