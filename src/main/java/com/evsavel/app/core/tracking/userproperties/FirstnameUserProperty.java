/*
 * Wraps the given first name as the first_name key/value pair that the base TrackingUserProperty
 * reads through property(); the name is stored unchanged.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class FirstnameUserProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public FirstnameUserProperty(String firstName) {
        entry = new AbstractMap.SimpleEntry<>("first_name", firstName);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
