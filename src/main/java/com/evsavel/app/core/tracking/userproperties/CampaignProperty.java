/*
 * Wraps a campaign name as a utm_campaign key/value pair that the base TrackingUserProperty reads
 * through property(); a null campaign is kept as a null value.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class CampaignProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public CampaignProperty(String campaign) {
        entry = new AbstractMap.SimpleEntry<>("utm_campaign", campaign);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
