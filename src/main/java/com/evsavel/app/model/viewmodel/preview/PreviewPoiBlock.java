/*
 * Groups what one place contributes to a trip preview: an ordered list of items, the number the
 * card shows, and the place's category, city, id and starred picture id. Items are added one at a
 * time and the shown count is set separately. Both the remaining-images count and the experience
 * check are therefore worked out on demand from the list.
 */
package com.evsavel.app.model.viewmodel.preview;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a place in a trip preview: the items the server put on the card and how many of
 * them the card shows (its layout: 1, 2, 3, 4 or 6). Items beyond those shown are the remaining
 * images, counted on the last picture ("+n").
 */
public class PreviewPoiBlock {
    /** A picture stored on the device (content is its path); 103 is a picture on the server. */
    public static final int CONTENT_TYPE_IMAGE = 101;
    /** An experience text written for the place. */
    public static final int CONTENT_TYPE_EXPERIENCE = 102;

    /**
     * Created empty and never replaced. getItems hands out this same list, so changes made through
     * it show up in every later count.
     */
    private final List<PreviewPoiBlockItem> items = new ArrayList<>();
    private int itemsCount;
    private String category;
    private String city;
    private String poiId;
    private String starredPictureId;

    public void addItem(PreviewPoiBlockItem item) {
        items.add(item);
    }

    public List<PreviewPoiBlockItem> getItems() {
        return items;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public int getRemainingImagesCount() {
        // Clamped at zero: 8 items with a count of 6 leave 2, while 3 items with a count of 4 give
        // 0 rather than -1.
        return Math.max(0, items.size() - itemsCount);
    }

    public boolean containsExperience() {
        // Scans every item in order; an empty block has no experience.
        for (PreviewPoiBlockItem item : items) {
            if (item.getContentType() == CONTENT_TYPE_EXPERIENCE) return true;
        }
        return false;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getStarredPictureId() {
        return starredPictureId;
    }

    public void setStarredPictureId(String starredPictureId) {
        this.starredPictureId = starredPictureId;
    }
}
