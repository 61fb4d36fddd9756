// Stand-in for com.google.android.gms.location.SettingsApi (play-services-location), part of the
// device's Google Play services stand-in (stubs/play-services). Checks the requests against the
// device's location providers (Android's LocationManager): high accuracy needs GPS, the others GPS or
// the network. All met: status 0. Otherwise status 6 (resolution required), whose resolution opens
// the device's location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {

    static final int RESOLUTION_REQUIRED = 6;

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        Context context = client.getContext();
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locations.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locations.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean met = true;
        for (LocationRequest location : request.requests) {
            met &= location.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? gps : gps || network;
        }
        Status status = met ? new Status(0, null) : new Status(RESOLUTION_REQUIRED, PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
