/*
 * Reports an uploaded POI rating: an injected instance is filled by setData with nine values and
 * then read by the base class through eventProperties.
 */
package com.evsavel.app.core.tracking.events.my_pois;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a POI rating is uploaded; the comment is reported as a word count only.
 */
public class UploadRatingPoiTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public UploadRatingPoiTrackEvent() {
    }

    /**
     * Numbers and booleans are turned into text, so rating 4 with legacyPictures false gives "4"
     * and "false"; string arguments are stored as given.
     */
    public UploadRatingPoiTrackEvent setData(Section section, int rating, String tripId, int picturesCount, String poiName, String comments, String destinationId, String source, boolean legacyPictures) {
        properties.put("section", String.valueOf(section));
        properties.put("rating", String.valueOf(rating));
        properties.put("trip_id", tripId);
        properties.put("pictures_count", String.valueOf(picturesCount));
        properties.put("poi_name", poiName);
        // The comment text itself is never stored; getWordCount, inherited rather than defined
        // here, turns it into the value for words_count.
        properties.put("words_count", getWordCount(comments));
        properties.put("destination_id", destinationId);
        properties.put("source", source);
        properties.put("legacy_pictures", String.valueOf(legacyPictures));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "upload_rating_poi";
    }
}
