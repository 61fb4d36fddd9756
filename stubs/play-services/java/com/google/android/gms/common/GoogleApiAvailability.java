// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base), part of the
// device's Google Play services stand-in (stubs/play-services): the services are on this device.
package com.google.android.gms.common;

import android.content.Context;

public final class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
