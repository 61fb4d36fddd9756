/*
 * Builds the publish_experience event. setData runs on an injected instance that starts empty and
 * returns this for chaining. It records the POI, picture and location ids, the counts, the
 * section, what started the publish and the POI type.
 */
package com.evsavel.app.core.tracking.events.experience;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.WorldLocation;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when an experience is published; its text is reported as a word count only.
 */
public class PublishExperienceTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public PublishExperienceTrack() {
    }

    public PublishExperienceTrack setData(int poiId, int referencedPictureId, int picturesCount, WorldLocation location, String text, Section section, String initBy, String poiType) {
        // Int ids become decimal strings, so poiId 42 gives "42".
        properties.put("poi_id", String.valueOf(poiId));
        properties.put("referenced_picture_id", String.valueOf(referencedPictureId));
        properties.put("pictures_count", String.valueOf(picturesCount));
        // With no location, the city, zone and country keys are left out entirely. With a
        // location, any absent id is stored as an empty string.
        if (location != null) {
            properties.put("city_id", location.getCityId().or(""));
            properties.put("zone_id", location.getZoneId().or(""));
            properties.put("country_id", location.getCountryId().or(""));
        }
        // Only the count returned by getWordCount is stored, so the experience text itself never
        // enters the properties.
        properties.put("words_count", getWordCount(text));
        properties.put("section", String.valueOf(section));
        properties.put("init_by", initBy);
        properties.put("poi_type", poiType);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "publish_experience";
    }
}
