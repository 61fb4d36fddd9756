/*
 * Gson holder of the ota text; it stays a String, so any check must compare it with the strings
 * "1" and "0", and a missing key gives null.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the tour's Donicus block: "ota" tells how the tour is booked ("1": through the
 * tours site's booking path, "0": dates asked on the tours site first).
 */
public final class Donicus {

    @SerializedName("ota")
    private String ota;

    public String getOta() {
        return ota;
    }
}
