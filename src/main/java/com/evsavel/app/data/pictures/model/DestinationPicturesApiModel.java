/*
 * Gson wrapper around the reply's capitalised Pictures key.
 */
package com.evsavel.app.data.pictures.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the pictures of a destination (/pictures/get-by-location).
 */
public final class DestinationPicturesApiModel {

    @SerializedName("Pictures")
    private Pictures pictures = new Pictures();

    /**
     * An explicit null overwrites the default, so a new empty Pictures is returned and this getter
     * never returns null.
     */
    public Pictures getPictures() {
        return pictures == null ? new Pictures() : pictures;
    }
}
