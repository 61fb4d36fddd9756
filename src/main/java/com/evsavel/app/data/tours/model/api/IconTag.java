/*
 * Gson pair of an icon name and its label, both Strings taken as sent; turning the icon name into
 * an image is not done here, and either field is null when omitted.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one of a tour's icon tags (skip the line, free cancellation, ...): the icon's name
 * and the tag's text.
 */
public final class IconTag {

    @SerializedName("icon")
    private String icon;

    @SerializedName("text")
    private String text;

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
