/*
 * Wraps a hometown id as the hometown_id key/value pair that the base TrackingUserProperty reads
 * through property(); the id string is stored unchanged.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class HometownUserProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public HometownUserProperty(String hometownId) {
        entry = new AbstractMap.SimpleEntry<>("hometown_id", hometownId);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
