// Stand-in for com.google.android.gms.location.LocationRequest (play-services-location), part of the
// device's Google Play services stand-in (stubs/play-services): the accuracy a use of location needs,
// which the settings check (SettingsApi) holds against the device's location providers.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest setPriority(int priority) {
        // Unchecked here; the library rejects an unknown priority with IllegalArgumentException.
        this.priority = priority;
        return this;
    }
}
