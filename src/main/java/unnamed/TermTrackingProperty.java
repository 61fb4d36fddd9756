/*
 * Supplies a single key-value pair to the tracking user property base class, building it once and
 * returning that same entry from every property() call.
 */
package unnamed;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class TermTrackingProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public TermTrackingProperty(String term) {
        // Holds the install-referrer term under the "term" key, next to its utm_ counterpart.
        entry = new AbstractMap.SimpleEntry<>("term", term);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
