/*
 * Holds a picture's id and URL, readable only within this package.
 */
package com.evsavel.app.model;

public class ExperiencePicture {
    String id;
    String url;

    public ExperiencePicture(String id, String url) {
        this.id = id;
        this.url = url;
    }
}
