/*
 * Pairs a picture's id with its image URL, both fixed at construction. The fragment passes at most
 * five of these to the gallery.
 */
package com.evsavel.app.ui.destination.model;

/** A picture of a destination as its gallery shows it. */
public final class PictureViewModel {
    private final String id;
    private final String url;

    public PictureViewModel(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public final String getId() {
        return id;
    }

    public final String getUrl() {
        return url;
    }
}
