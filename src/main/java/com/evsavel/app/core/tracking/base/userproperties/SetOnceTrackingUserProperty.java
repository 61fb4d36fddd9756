/*
 * Sends the property with Amplitude's setOnce, so the first value stored for a user is kept and
 * later sends with other values do not overwrite it. The Crashlytics hook does nothing.
 */
package com.evsavel.app.core.tracking.base.userproperties;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;

import java.util.AbstractMap;

public abstract class SetOnceTrackingUserProperty extends BaseTrackingUserProperty {

    @Override
    protected void sendAmplitude() {
        Identify identify = new Identify().setOnce(property().getKey(), property().getValue());
        Amplitude.getInstance().identify(identify);
    }

    @Override
    protected abstract AbstractMap.SimpleEntry<String, String> property();

    @Override
    protected void sendCrashlytics() {

    }
}
