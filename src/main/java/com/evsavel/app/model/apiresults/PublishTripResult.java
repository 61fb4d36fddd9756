/*
 * Reads one url string from the top-level url key; it is null when that key is absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class PublishTripResult {

    @SerializedName("url")
    public String url;
}
