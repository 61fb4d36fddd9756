/*
 * Carries one tracking user property built in the constructor. property() hands back that same
 * key-value entry on every call, so a value changed through the entry shows on later calls.
 */
package unnamed;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class CampaignTrackingProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public CampaignTrackingProperty(String campaign) {
        // Holds the install-referrer campaign under the "campaign" key, next to its utm_ counterpart.
        entry = new AbstractMap.SimpleEntry<>("campaign", campaign);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
