// Stand-in for com.google.android.gms.location.GeofencingApi (play-services-location), part of the
// device's Google Play services stand-in (stubs/play-services). Keeps the fences that are added, by
// request id (a new one replaces the one of its id), until they are removed; kept for the process, as
// the services keep them for the device. A transition that the device reports finds them there
// (GeofencingEvent).
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GeofencingApi {

    private static final Map<String, Geofence> KEPT = new LinkedHashMap<>();

    GeofencingApi() {
    }

    /** The fences go to the pending intent's service (GeofenceTransitionsIntentService) when the device reports them. */
    public void addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (KEPT) {
            for (Geofence fence : request.geofences) {
                KEPT.put(fence.getRequestId(), fence);
            }
        }
    }

    public void removeGeofences(GoogleApiClient client, List<String> requestIds) {
        synchronized (KEPT) {
            KEPT.keySet().removeAll(requestIds);
        }
    }

    /** The kept fence of the request id, or null. */
    static Geofence kept(String requestId) {
        synchronized (KEPT) {
            return KEPT.get(requestId);
        }
    }
}
