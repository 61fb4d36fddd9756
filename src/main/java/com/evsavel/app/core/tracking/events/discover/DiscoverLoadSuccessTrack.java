/*
 * Builds the discover_load_success event. An injected instance stays empty until setData stores
 * two flags and five block counts, and setData returns this for chaining.
 */
package com.evsavel.app.core.tracking.events.discover;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when the discover feed has loaded, with the number of blocks of each kind.
 */
public class DiscoverLoadSuccessTrack extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public DiscoverLoadSuccessTrack() {
    }

    /**
     * The five counts already arrive as strings and are stored unchanged, so the caller decides
     * their format. The two booleans are stored as "true" or "false".
     */
    public DiscoverLoadSuccessTrack setData(boolean fromCache, boolean logged, String editorialCount, String poisCount, String visitedCount, String tribesCount, String sponsoredCount) {
        properties.put("from_cache", String.valueOf(fromCache));
        properties.put("logged", String.valueOf(logged));
        properties.put("editorial_count", editorialCount);
        properties.put("pois_count", poisCount);
        properties.put("visited_count", visitedCount);
        properties.put("tribes_count", tribesCount);
        properties.put("sponsored_count", sponsoredCount);
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        // Returns the live field, so keys from an earlier setData remain unless a later call
        // overwrites them.
        return properties;
    }

    @Override
    protected String eventName() {
        return "discover_load_success";
    }
}
