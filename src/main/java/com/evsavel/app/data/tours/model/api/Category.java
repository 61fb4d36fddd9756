/*
 * Gson model with id, name and parent taken as sent; a top-level category gets a null parent, so
 * callers telling the two kinds apart must check getParent for null.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a tour category; a sub-category names its parent category, a top-level one has
 * none.
 */
public final class Category {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("parent")
    private String parent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }
}
