// Stand-in for com.google.android.gms.location.Geofence (play-services-location), part of the device's
// Google Play services stand-in (stubs/play-services): a fence known by its request id. Its region,
// expiry, loitering delay and transition types are the device's to watch (the device reports the
// transitions, see GeofencingEvent), so they are not kept here.
package com.google.android.gms.location;

public final class Geofence {

    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final int GEOFENCE_TRANSITION_DWELL = 4;

    private final String requestId;

    private Geofence(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public static final class Builder {
        private String requestId;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            return this;
        }

        public Builder setLoiteringDelay(int delayMillis) {
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            return this;
        }

        public Geofence build() {
            // Builds even without a request id, region, transition types or expiry, unlike the
            // library's builder, which throws IllegalArgumentException for any of them missing.
            return new Geofence(requestId);
        }
    }
}
