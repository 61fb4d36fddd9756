/*
 * Gson model of a picture's author: id, display name and avatar, each a String taken as sent and
 * null when the reply omits it.
 */
package com.evsavel.app.data.pictures.model;

import com.google.gson.annotations.SerializedName;

/**
 * The author of a destination picture.
 */
public final class User {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
