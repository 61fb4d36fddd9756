/*
 * Event named rate_app with a single property, rated, set through the chainable setRated.
 */
package unnamed;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;

/**
 * Sent when the app-rating dialog is answered.
 */
public class RatingTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    public RatingTrack() {
    }

    public RatingTrack setRated(Boolean rated) {
        // String.valueOf turns the Boolean into "true" or "false", and a null into "null".
        properties.put("rated", String.valueOf(rated));
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "rate_app";
    }
}
