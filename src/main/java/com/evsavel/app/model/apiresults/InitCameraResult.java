/*
 * Carries a reference string and an int user id parsed by Gson; an absent user_id reads as 0.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class InitCameraResult {

    @SerializedName("reference")
    public String reference;
    @SerializedName("user_id")
    public int userId;

}
