/*
 * Holds the three values given to its constructor. The ratings list is kept and returned as that
 * same object, so changes made through getRatings() show in the model.
 */
package com.evsavel.app.ui.hotels_search.detail.sections.ratings;

import java.util.ArrayList;

/** The ratings of one reviewer type: its type (for the icon), its title and its score lines. */
public final class RatingsViewModel {
    private final RatingsType type;
    private final String title;
    private final ArrayList<String> ratings;

    public RatingsViewModel(RatingsType type, String title, ArrayList<String> ratings) {
        this.type = type;
        this.title = title;
        this.ratings = ratings;
    }

    public RatingsType getType() { return type; }
    public String getTitle() { return title; }
    public ArrayList<String> getRatings() { return ratings; }
}
