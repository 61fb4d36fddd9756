/*
 * Holds one loaded destination page for the screen. Every field is set once by the constructor and
 * only read through getters, with no validation and no copying of the lists.
 * DestinationSectionFragment.showInfo reads it: the location's name, id and level, at most the
 * first five pictures, and the description only when it is non-empty.
 */
package com.evsavel.app.ui.destination.model;

import com.evsavel.app.ui.tours.model.BrickViewModel;

import java.util.List;

/**
 * A destination page (or one section of it) as the server renders it, mapped for the screen:
 * header title and subtitle, the description, the section tiles (bricks), the content blocks, the
 * destination's pictures and where it is.
 */
public final class DestinationContent {
    private final String title;
    private final String subtitle;
    private final String descriptionTitle;
    private final String description;
    /**
     * showInfo dereferences location, pictures and description without null checks, so it expects
     * all three to be set.
     */
    private final LocationViewModel location;
    /**
     * The lists are kept as given, so changing them later changes what the getters return; the
     * fragment copies content and pictures before passing them on.
     */
    private final List<BrickViewModel> bricks;
    private final List<DestinationContentBlock> content;
    private final List<PictureViewModel> pictures;

    public DestinationContent(String title, String subtitle, String descriptionTitle, String description,
                              LocationViewModel location, List<BrickViewModel> bricks,
                              List<DestinationContentBlock> content, List<PictureViewModel> pictures) {
        this.title = title;
        this.subtitle = subtitle;
        this.descriptionTitle = descriptionTitle;
        this.description = description;
        this.location = location;
        this.bricks = bricks;
        this.content = content;
        this.pictures = pictures;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getDescriptionTitle() {
        return descriptionTitle;
    }

    public final String getDescription() {
        return description;
    }

    public final LocationViewModel getLocation() {
        return location;
    }

    public final List<BrickViewModel> getBricks() {
        return bricks;
    }

    public final List<DestinationContentBlock> getContent() {
        return content;
    }

    public final List<PictureViewModel> getPictures() {
        return pictures;
    }
}
