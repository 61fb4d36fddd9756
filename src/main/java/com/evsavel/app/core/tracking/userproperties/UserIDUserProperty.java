/*
 * Carries the user id as the user_id pair and, in addition to the base class handling, registers
 * it as the Amplitude user id and the Crashlytics user identifier. Each override sets the id first
 * and only then runs the base class step.
 */
package com.evsavel.app.core.tracking.userproperties;

import com.amplitude.api.Amplitude;
import com.crashlytics.android.Crashlytics;
import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class UserIDUserProperty extends TrackingUserProperty {

    AbstractMap.SimpleEntry<String, String> entry;

    public UserIDUserProperty(String userId) {
        entry = new AbstractMap.SimpleEntry<>("user_id", userId);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }

    @Override
    protected void sendAmplitude() {
        Amplitude.getInstance().setUserId(property().getValue());
        super.sendAmplitude();
    }

    @Override
    protected void sendCrashlytics() {
        Crashlytics.setUserIdentifier(property().getValue());
        super.sendCrashlytics();
    }
}
