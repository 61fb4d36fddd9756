// Stand-in for com.google.android.gms.location.GeofencingApi (play-services-location), part of the
// device's Google Play services stand-in (stubs/play-services). Keeps the fences that are added, by
// request id (a new one replaces the one of its id), until they are removed; kept for the app's run on
// the device (its application), as the services keep them for the device, so a new device holds none.
// A transition that the device reports finds them there (GeofencingEvent).
package com.google.android.gms.location;

import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class GeofencingApi {

    private static final Map<Context, Map<String, Geofence>> KEPT = new WeakHashMap<>();

    GeofencingApi() {
    }

    /** The fences go to the pending intent's service (GeofenceTransitionsIntentService) when the device reports them. */
    public void addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        // Nothing is returned here and the client need not be connected, unlike the library, whose
        // add and remove calls answer with a PendingResult of Status.
        synchronized (KEPT) {
            for (Geofence fence : request.geofences) {
                fences(client.getContext()).put(fence.getRequestId(), fence);
            }
        }
    }

    public void removeGeofences(GoogleApiClient client, List<String> requestIds) {
        synchronized (KEPT) {
            fences(client.getContext()).keySet().removeAll(requestIds);
        }
    }

    /** The kept fence of the request id, among those of the application that the device reports to, or null. */
    static Geofence kept(String requestId) {
        synchronized (KEPT) {
            return fences(ActivityThread.currentApplication()).get(requestId);
        }
    }

    /** The fences kept for the context's application. */
    private static Map<String, Geofence> fences(Context context) {
        return KEPT.computeIfAbsent(context.getApplicationContext(), application -> new LinkedHashMap<>());
    }
}
