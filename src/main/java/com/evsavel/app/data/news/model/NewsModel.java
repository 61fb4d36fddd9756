/*
 * Gson model filled by field name, with no setters and read through getters only; each field is
 * null when its key is absent. NewsLocalDatasource stores lists of these as JSON and matches them
 * by id.
 */
package com.evsavel.app.data.news.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one piece of news the app shows: its title, its text (markdown) and its image.
 */
public class NewsModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
