/*
 * User property that send() logs and then pushes to Amplitude only; the Crashlytics hook is a
 * separate method that send() does not call. property() is called several times per send.
 */
package com.evsavel.app.core.tracking.base.userproperties;

import android.util.Log;

import java.util.AbstractMap;

public abstract class BaseTrackingUserProperty {

    protected abstract AbstractMap.SimpleEntry<String, String> property();

    public void send() {
        Log.i("TRACKING", "sending user property " + property().getKey() + " with value: " + property().getValue());
        sendAmplitude();
    }

    protected abstract void sendAmplitude();

    protected abstract void sendCrashlytics();
}
