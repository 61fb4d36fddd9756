/*
 * A tracking user property that carries one key and value pair, with the key fixed as "source" and
 * the value given at construction.
 */
package unnamed;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class SourceTrackingProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public SourceTrackingProperty(String source) {
        // Holds the install-referrer source under the "source" key, next to its utm_ counterpart.
        entry = new AbstractMap.SimpleEntry<>("source", source);
    }

    /**
     * Returns the same entry object on every call.
     */
    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
