/*
 * Gson title and text pair; Tour uses this one shape for both its sections and its details lists.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a section of a tour's page (what is included, the meeting point, ...): a title and
 * its text.
 */
public final class Section {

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
