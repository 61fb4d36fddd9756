/*
 * Every field is boxed or a reference, so each one stays null when its key is missing from the
 * JSON.
 */
package com.evsavel.app.model.apiresults.carousel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one result of the carousel search (/carousel/search): a place ("poi", shown with
 * its address) or a destination (shown with its country).
 */
public class SearchResult {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("hashcode")
    public String hashcode;

    @SerializedName("address")
    public String address;

    @SerializedName("country")
    public String country;

}
