/*
 * Gson list of picture elements under the elements key.
 */
package com.evsavel.app.data.pictures.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of pictures of a destination: each element a picture with its author.
 */
public final class Pictures {

    @SerializedName("elements")
    private List<Element> elements = new ArrayList<>();

    /**
     * A reply with elements set to null gets a new empty list, so callers can loop without
     * checking.
     */
    public List<Element> getElements() {
        return elements == null ? new ArrayList<Element>() : elements;
    }
}
