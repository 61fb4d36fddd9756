// Stand-in for com.google.android.gms.location.GeofencingRequest (play-services-location), part of the
// device's Google Play services stand-in (stubs/play-services): the fences to add. The initial
// trigger is the device's to report, like every transition (see GeofencingEvent).
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingRequest {

    final List<Geofence> geofences;

    private GeofencingRequest(List<Geofence> geofences) {
        this.geofences = geofences;
    }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();

        public Builder setInitialTrigger(int initialTrigger) {
            return this;
        }

        public Builder addGeofences(List<Geofence> geofences) {
            this.geofences.addAll(geofences);
            return this;
        }

        public GeofencingRequest build() {
            // An empty list builds here, unlike the library, which throws IllegalArgumentException
            // when no fence was added.
            return new GeofencingRequest(new ArrayList<>(geofences));
        }
    }
}
