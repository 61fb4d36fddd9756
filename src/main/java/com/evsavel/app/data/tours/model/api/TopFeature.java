/*
 * Gson title and text pair, one per tour; Tour holds null when the reply lacks it, and either
 * field is null when omitted.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a tour's top feature: the one thing the tour stands out for, a title and its text.
 */
public final class TopFeature {

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
