/*
 * Gson pair of coordinates as doubles; a missing key leaves 0.0, which cannot be told apart from a
 * real zero latitude or longitude.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of where a tour starts.
 */
public final class Geolocation {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
