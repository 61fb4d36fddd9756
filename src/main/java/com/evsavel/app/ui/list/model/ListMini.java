/*
 * Holds a list's summary as five strings that are set once in the constructor and only read
 * afterwards through getters. Nothing is checked or converted here, so any of the values may be
 * null or empty, and the size stays text.
 */
package com.evsavel.app.ui.list.model;

/**
 * A list shown small in a destination's content blocks: its name, picture, colour and how many
 * places it holds (as the text shown).
 */
public class ListMini {

    private final String id;
    private final String title;
    private final String image;
    private final String color;
    private final String size;

    public ListMini(String id, String title, String image, String color, String size) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.color = color;
        this.size = size;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }
}
