// Stand-in for com.google.android.gms.common.GoogleApiAvailability (play-services-base), part of the
// device's Google Play services stand-in (stubs/play-services): the services are on the device when
// their package (com.google.android.gms) is installed, as the device's PackageManager tells.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            // Only whether the package is installed is checked, unlike the library, which also
            // reports outdated or disabled services.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
