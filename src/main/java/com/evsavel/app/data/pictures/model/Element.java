/*
 * Gson pair of one picture and its author, read from the capitalised Picture and User keys; either
 * getter returns null when the element lacks that key, since neither falls back.
 */
package com.evsavel.app.data.pictures.model;

import com.google.gson.annotations.SerializedName;

/**
 * One picture of a destination and the user who took it.
 */
public final class Element {

    @SerializedName("Picture")
    private Picture picture;

    @SerializedName("User")
    private User user;

    public Picture getPicture() {
        return picture;
    }

    public User getUser() {
        return user;
    }
}
