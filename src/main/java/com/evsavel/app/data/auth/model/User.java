/*
 * Gson fills the fields from the JSON keys named in @SerializedName, e.g. "hometown_id" into
 * hometownId. There are no setters, and a key missing from the answer leaves its getter returning
 * null.
 */
package com.evsavel.app.data.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user of a login or signup answer.
 */
public class User {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("hometown_id")
    private String hometownId;

    @SerializedName("avatar")
    private String avatar;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getHometownId() {
        return hometownId;
    }

    public String getAvatar() {
        return avatar;
    }
}
