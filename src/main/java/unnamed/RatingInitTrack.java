/*
 * Builds a tracking event named rating_init. Its only property, init_by, is set through the
 * chainable setInitBy, and the base class reads the name and the properties through the two
 * overrides.
 */
package unnamed;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the app-rating dialog opens, with what opened it.
 */
public class RatingInitTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public RatingInitTrack() {
    }

    public RatingInitTrack setInitBy(String initBy) {
        // Calling this again overwrites init_by; it returns this so calls can be chained.
        properties.put("init_by", initBy);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "rating_init";
    }
}
