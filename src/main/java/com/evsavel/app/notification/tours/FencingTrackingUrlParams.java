/*
 * Immutable pair of user and device ids that Gson serializes under the keys user_id and device_id;
 * both fields are set once in the constructor and may be null.
 */
package com.evsavel.app.notification.tours;

import com.google.gson.annotations.SerializedName;

/**
 * Who was shown a tour fence notification, sent (as URL-encoded JSON) with the tour's url.
 */
public class FencingTrackingUrlParams {
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("device_id")
    private final String deviceId;

    public FencingTrackingUrlParams(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
