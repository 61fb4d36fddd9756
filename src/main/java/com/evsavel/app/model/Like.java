/*
 * Records who liked something and when, as timestamp and unixtime strings that start null.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

public class Like {

    @SerializedName("User")
    public UserModel user;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("unixtime")
    public String unixtime;


}
