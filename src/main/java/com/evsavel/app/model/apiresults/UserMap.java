/*
 * Reads one map string from the top-level map key; it is null when that key is absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class UserMap {
    @SerializedName("map")
    public String map;
}
