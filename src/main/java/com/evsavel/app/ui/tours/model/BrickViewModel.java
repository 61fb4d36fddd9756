/*
 * Immutable holder for one header tile. BricksRenderer reads it to show the title and load the
 * image, and hands the whole object to the click listener when the tile is tapped.
 */
package com.evsavel.app.ui.tours.model;

/**
 * A tile of a destination page's header: one of the destination's sections (to see, to do, eat,
 * sleep, a category ...) with its title, picture and the section tag and id it opens.
 */
public final class BrickViewModel {
    private final String title;
    /**
     * May be null or empty; BricksRenderer then starts no image load.
     */
    private final String image;
    private final String sectionTag;
    private final String sectionId;

    public BrickViewModel(String title, String image, String sectionTag, String sectionId) {
        this.title = title;
        this.image = image;
        this.sectionTag = sectionTag;
        this.sectionId = sectionId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImage() {
        return image;
    }

    public final String getSectionTag() {
        return sectionTag;
    }

    public final String getSectionId() {
        return sectionId;
    }
}
