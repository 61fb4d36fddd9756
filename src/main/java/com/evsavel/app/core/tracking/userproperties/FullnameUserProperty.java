/*
 * Carries the user's full name as the full_name pair and, in the Crashlytics step, also sets it as
 * the Crashlytics user name before the base class step runs.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.crashlytics.android.Crashlytics;
import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class FullnameUserProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public FullnameUserProperty(String fullName) {
        entry = new AbstractMap.SimpleEntry<>("full_name", fullName);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }

    @Override
    protected void sendCrashlytics() {
        Crashlytics.setUserName(property().getValue());
        super.sendCrashlytics();
    }
}
