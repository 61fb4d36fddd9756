/*
 * Gson model of one destination picture, with every field taken as sent and null when omitted. The
 * comment count arrives as a String, so a caller that needs a number must parse commentsCount
 * itself and handle null or non-numeric text.
 */
package com.evsavel.app.data.pictures.model;

import com.google.gson.annotations.SerializedName;

/**
 * A picture of a destination: its id, hashcode (its address on the picture service), how many
 * comments it has and its deeplink.
 */
public final class Picture {

    @SerializedName("id")
    private String id;

    @SerializedName("hashcode")
    private String hashcode;

    @SerializedName("comments_count")
    private String commentsCount;

    @SerializedName("deeplink")
    private String deeplink;

    public String getId() {
        return id;
    }

    public String getHashcode() {
        return hashcode;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public String getDeeplink() {
        return deeplink;
    }
}
