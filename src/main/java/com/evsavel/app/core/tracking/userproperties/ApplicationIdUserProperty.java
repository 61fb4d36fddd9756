/*
 * Records the app's package name as the Amplitude user property application_id as soon as an
 * instance is built, and exposes the same key/value pair through property() for the base
 * TrackingUserProperty.
 */
package com.evsavel.app.core.tracking.userproperties;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Identify;
import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public class ApplicationIdUserProperty extends TrackingUserProperty {
    AbstractMap.SimpleEntry<String, String> entry;

    public ApplicationIdUserProperty(Context context) {
        entry = new AbstractMap.SimpleEntry<>("application_id", context.getPackageName());

        // entry must be assigned before this line, since property() returns it and a null entry
        // would fail here.
        Identify identify = new Identify().set(property().getKey(), property().getValue());
        Amplitude.getInstance().identify(identify);
    }

    protected AbstractMap.SimpleEntry<String, String> property() {
        return entry;
    }
}
