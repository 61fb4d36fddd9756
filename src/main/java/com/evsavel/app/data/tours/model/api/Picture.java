/*
 * Gson holder of one picture URL, a class of its own, apart from pictures.model.Picture.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a tour picture.
 */
public final class Picture {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
