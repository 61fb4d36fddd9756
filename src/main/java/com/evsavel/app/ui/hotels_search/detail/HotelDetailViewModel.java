/*
 * Carries one answer for a hotel's detail. The constructor fixes the description, amenities,
 * offers so far and ratings. The pictures are set afterwards and are never null.
 */
package com.evsavel.app.ui.hotels_search.detail;

import com.evsavel.app.ui.hotels_search.detail.sections.ratings.RatingsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A hotel's detail as its screen shows it: description, amenities, the offers answered so far
 * (DetailProviderViewModel), the guests' ratings by reviewer type, and its pictures.
 */
public final class HotelDetailViewModel {
    private final String description;
    private final List<String> amenities;
    private final List<DetailProviderViewModel> providers;
    private final List<RatingsViewModel> ratings;
    /**
     * Starts empty, so getImages returns an empty list, not null, when setImages is never called.
     */
    private List<String> images = new ArrayList<>();

    public HotelDetailViewModel(String description, List<String> amenities, List<DetailProviderViewModel> providers,
                                List<RatingsViewModel> ratings) {
        this.description = description;
        // The lists are stored as passed, not copied, so later changes the caller makes to them
        // show up here.
        this.amenities = amenities;
        this.providers = providers;
        this.ratings = ratings;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getAmenities() {
        return amenities;
    }

    public List<DetailProviderViewModel> getProviders() {
        return providers;
    }

    public List<RatingsViewModel> getRatings() {
        return ratings;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        // A null becomes an empty list, so readers need no null check; a non-null list is kept as
        // given, not copied.
        this.images = images != null ? images : new ArrayList<String>();
    }
}
