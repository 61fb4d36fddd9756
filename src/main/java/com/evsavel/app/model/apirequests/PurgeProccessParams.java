/*
 * Holds one string that Gson maps to the JSON key reference_id.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class PurgeProccessParams {
    @SerializedName("reference_id")
    public String referenceId;
}
