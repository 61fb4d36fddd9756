/*
 * A profile feed entry for a trip list, with title, POI count, picture, color, download state,
 * size and an editable flag. Equality and hashing depend only on the inherited id.
 */
package com.evsavel.app.model.viewmodel;

public class ProfileRiverListViewModel extends ProfileRiverViewModel {
    public String title;
    public int poiCount;
    public String picturePath;
    public String featuredColor;
    public boolean isDownloaded;
    public float size = 0;
    public boolean isEditable = false;

    public ProfileRiverListViewModel(){

    }
    public ProfileRiverListViewModel(final String id, final String title, final int poiCount,
                                     final String picturePath, final String featuredColor,
                                     final boolean isDownloaded) {
        // Sets type to 1, the same value the experience entry's full constructor uses.
        this.type = 1;
        this.id = id;
        this.title = title;
        this.poiCount = poiCount;
        this.picturePath = picturePath;
        this.featuredColor = featuredColor;
        this.isDownloaded = isDownloaded;
    }

    /**
     * Two entries are equal when their ids match; the title, counts and flags are ignored. Both
     * this method and hashCode call methods on id directly, so id must be non-null on the entry
     * being asked.
     */
    @Override
    public boolean equals(final Object o) {
        if(o instanceof ProfileRiverListViewModel){
            ProfileRiverListViewModel list = (ProfileRiverListViewModel) o;
            return id.equals(list.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same id that equals compares, so entries with equal ids land in the same hash
        // bucket.
        return id.hashCode();
    }
}
