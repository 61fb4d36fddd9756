// Stand-in for com.google.android.gms.location.GeofencingEvent (play-services-location), part of the
// device's Google Play services stand-in (stubs/play-services). Reads a transition as the device
// reports it, in the intent to the fences' pending intent: the transition (EXTRA_TRANSITION, a
// Geofence.GEOFENCE_TRANSITION_* value), the request ids of the fences crossed (EXTRA_GEOFENCE_IDS) and,
// on a failure, its code (EXTRA_ERROR_CODE). The triggering fences are those of the ids that the
// services keep (GeofencingApi): a removed fence triggers nothing.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {

    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCE_IDS = "com.google.android.location.intent.extra.geofence_ids";
    static final String EXTRA_ERROR_CODE = "gms_error_code";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggering;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggering) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggering = triggering;
    }

    /** The event that the intent reports, or null without an intent. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        List<Geofence> triggering = new ArrayList<>();
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_GEOFENCE_IDS);
        for (String id : ids == null ? new ArrayList<String>() : ids) {
            Geofence fence = GeofencingApi.kept(id);
            if (fence != null) {
                triggering.add(fence);
            }
        }
        return new GeofencingEvent(intent.getIntExtra(EXTRA_ERROR_CODE, -1),
                intent.getIntExtra(EXTRA_TRANSITION, -1), triggering);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggering;
    }
}
