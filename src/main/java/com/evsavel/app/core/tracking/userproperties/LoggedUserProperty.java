/*
 * Turns a login flag into the logged property; String.valueOf gives the text true or false, so the
 * value is never null.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class LoggedUserProperty extends TrackingUserProperty {
    AbstractMap.SimpleEntry<String, String> entry;

    public LoggedUserProperty(boolean logged) {
        entry = new AbstractMap.SimpleEntry<String, String>("logged", String.valueOf(logged));
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
