/*
 * Reads the top-level data key into success, a Boolean that is null when the key is absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class StarPictureResult {

    @SerializedName("data")
    public Boolean success;
}
