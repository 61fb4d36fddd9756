package unnamed;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class MediumTrackingProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public MediumTrackingProperty(String medium) {
        // Holds the install-referrer medium under the "medium" key, next to its utm_ counterpart.
        entry = new AbstractMap.SimpleEntry<>("medium", medium);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
