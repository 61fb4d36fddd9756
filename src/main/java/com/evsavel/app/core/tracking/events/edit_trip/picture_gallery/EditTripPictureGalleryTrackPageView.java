/*
 * Page view of a POI's picture gallery. The constructor fixes section to
 * edit_trip_picture_gallery, adds the group id and POI name, and hands the context to
 * BasePageViewTrackingEvent.
 */
package com.evsavel.app.core.tracking.events.edit_trip.picture_gallery;

import android.content.Context;
import com.evsavel.app.core.tracking.base.event.BasePageViewTrackingEvent;
import java.util.HashMap;

/**
 * Page view of the picture gallery of a trip POI.
 */
public class EditTripPictureGalleryTrackPageView extends BasePageViewTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public EditTripPictureGalleryTrackPageView(String groupId, String poiName, Context context) {
        // The properties field is initialised after super returns, so the puts below always run on
        // a ready map.
        super(context);
        properties.put("section", "edit_trip_picture_gallery");
        properties.put("group_id", groupId);
        properties.put("poi_name", poiName);
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }
}
