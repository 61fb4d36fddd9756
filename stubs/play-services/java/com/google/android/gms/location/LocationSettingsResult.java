// Stand-in for com.google.android.gms.location.LocationSettingsResult (play-services-location), part of
// the device's Google Play services stand-in (stubs/play-services): the settings check's status.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult {

    private final Status status;

    LocationSettingsResult(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
