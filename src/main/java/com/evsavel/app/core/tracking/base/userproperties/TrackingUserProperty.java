/*
 * Sends the property with Amplitude's set, so each send overwrites the user's stored value. The
 * Crashlytics hook stores the same pair as a custom string key, which is attached to later crash
 * reports.
 */
package com.evsavel.app.core.tracking.base.userproperties;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.crashlytics.android.Crashlytics;

import java.util.AbstractMap;

public abstract class TrackingUserProperty extends BaseTrackingUserProperty {

    @Override
    protected void sendAmplitude() {
        Identify identify = new Identify().set(property().getKey(), property().getValue());
        Amplitude.getInstance().identify(identify);
    }

    @Override
    protected void sendCrashlytics() {
        Crashlytics.setString(property().getKey(), property().getValue());
    }

    @Override
    protected abstract AbstractMap.SimpleEntry<String, String> property();
}
