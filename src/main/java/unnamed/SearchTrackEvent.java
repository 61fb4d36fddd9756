package unnamed;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.model.WorldLocation;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Sent when a search result is chosen.
 */
public class SearchTrackEvent extends BaseTrackingEvent {

    private final HashMap<String, String> properties = new HashMap<>();

    @Inject
    public SearchTrackEvent() {
    }

    public SearchTrackEvent setDestinationProperties(String query, WorldLocation location, Section section, String type) {
        properties.put("query", query);
        if (location != null) {
            properties.put("city_id", location.getCityId().or(""));
            properties.put("zone_id", location.getZoneId().or(""));
            properties.put("country_id", location.getCountryId().or(""));
        }
        properties.put("section", String.valueOf(section));
        properties.put("type", type);
        return this;
    }

    public SearchTrackEvent setHomeProperties(String elementId, String realId, String query, WorldLocation location) {
        properties.put("poi_id", elementId);
        properties.put("real_poi_id", realId);
        properties.put("query", query);
        if (location != null) {
            properties.put("city_id", location.getCityId().or(""));
            properties.put("zone_id", location.getZoneId().or(""));
            properties.put("country_id", location.getCountryId().or(""));
        }
        return this;
    }

    @Override
    protected HashMap<String, String> eventProperties() {
        return properties;
    }

    @Override
    protected String eventName() {
        return "search";
    }
}
