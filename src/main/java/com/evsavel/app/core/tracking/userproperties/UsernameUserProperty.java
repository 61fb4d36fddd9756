/*
 * Wraps a username as the username pair; String.valueOf turns a null username into the text
 * "null", so the stored value is never null.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class UsernameUserProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public UsernameUserProperty(String username) {
        entry = new AbstractMap.SimpleEntry<>("username", String.valueOf(username));
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
