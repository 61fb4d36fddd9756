/*
 * Pairs two trip id strings under old_trip_id and new_trip_id.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class MergeTripsRequestParams {

    @SerializedName("old_trip_id")
    public String oldTripId;

    @SerializedName("new_trip_id")
    public String newTripId;
}
