/*
 * Gson target for a user object, with every value kept as a string, including flag-like keys such
 * as has_avatar. The first six fields are null when their key is missing, and the rest default to
 * empty strings.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

public class UserModel
{
    @SerializedName("id")
    public String ID;

    @SerializedName("name")
    public String NAME;

    @SerializedName("username")
    public String USERNAME;

    @SerializedName("avatar")
    public String AVATAR;

    @SerializedName("has_avatar")
    public String HAS_AVATAR;

    @SerializedName("suspicious_pois_level")
    public String SUSPICIOUS_POIS_LEVEL;

    @SerializedName("website")
    public String WEBSITE = "";

    @SerializedName("location")
    public String LOCATION = "";

    @SerializedName("about")
    public String ABOUT = "";

    @SerializedName("header_image")
    public String HEADER_IMAGE = "";

    @SerializedName("has_header_background")
    public String HAS_HEADER_BACKGROUND = "";
}
