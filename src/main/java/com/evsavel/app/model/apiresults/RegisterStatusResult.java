/*
 * Reads a single Boolean from the top-level data key, with no response wrapper; it is null when
 * that key is absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class RegisterStatusResult {

    @SerializedName("data")
    public Boolean data;
}
