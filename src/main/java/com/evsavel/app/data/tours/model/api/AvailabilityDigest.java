/*
 * Two flags read straight from the reply; when a key is missing, Gson leaves the primitive at
 * false, so an absent entry reads as not bookable rather than as unknown.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of whether a tour can still be booked for today and for tomorrow.
 */
public final class AvailabilityDigest {

    @SerializedName("available_today")
    private boolean availableToday;

    @SerializedName("available_tomorrow")
    private boolean availableTomorrow;

    public boolean getAvailableToday() {
        return availableToday;
    }

    public boolean getAvailableTomorrow() {
        return availableTomorrow;
    }
}
