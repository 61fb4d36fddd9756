/*
 * Gson fills the three fields from "user", "token" and "new_user". A missing user or token reads
 * as null, and a missing new_user reads as false.
 */
package com.evsavel.app.data.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the mapi login and signup calls: the logged user and the session token.
 */
public class UserLogedResource {

    @SerializedName("user")
    private User user;

    @SerializedName("token")
    private String token;

    @SerializedName("new_user")
    private boolean newUser;

    public User getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
