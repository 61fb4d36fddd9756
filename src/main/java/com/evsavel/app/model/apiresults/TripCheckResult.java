/*
 * Reads trip_ids as a list of strings; with no initializer it is null, not empty, when the key is
 * missing.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripCheckResult {

    @SerializedName("trip_ids")
    public List<String> tripIds;
}
