/*
 * Flat record of six keys. sourceId is a string while userId and tripId are Integers, and edit and
 * admin are Integers that stay null when absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class SubscribeListResult {

    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("edit")
    public Integer edit;
    @SerializedName("admin")
    public Integer admin;
    @SerializedName("sourceId")
    public String sourceId;
    @SerializedName("userId")
    public Integer userId;
    @SerializedName("tripId")
    public Integer tripId;
}
