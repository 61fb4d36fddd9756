/*
 * Holds the fixed pair first_platform = android for the set-once base class, which reads it
 * through property(); the value does not depend on any input.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.evsavel.app.core.tracking.base.userproperties.SetOnceTrackingUserProperty;

import java.util.AbstractMap;

public class FirstPlatformUserProperty extends SetOnceTrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public FirstPlatformUserProperty() {
        entry = new AbstractMap.SimpleEntry<>("first_platform", "android");
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
