// Stand-in for com.google.android.gms.location.LocationServices (play-services-location), part of the
// device's Google Play services stand-in (stubs/play-services): the location API's entry points.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api();
    public static final SettingsApi SettingsApi = new SettingsApi();
    public static final GeofencingApi GeofencingApi = new GeofencingApi();

    private LocationServices() {
    }
}
