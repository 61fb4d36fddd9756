/*
 * Gson model filled by field name and read through getters only. The lists and reviews start as
 * empty objects, so an answer that lacks one of those keys leaves an empty value instead of null.
 * Offers are matched to their seller by position: a DetailProvider's index selects an element of
 * providersInfo. Because of this, the two lists must be read from the same answer.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a hotel's detail answer (/meta/hotels/search with a hotel id): its pictures,
 * description and amenities, the offers the providers have answered so far ("providers", each
 * pointing by index into "providers_info", the providers' own data), the guests' ratings by
 * reviewer type, and whether every provider has answered ("complete"; until then the detail is
 * asked again).
 */
public final class HotelDetailApiModel {

    @SerializedName("images")
    private List<String> images = new ArrayList<>();

    @SerializedName("description")
    private String description;

    @SerializedName("providers_info")
    private List<Provider> providersInfo = new ArrayList<>();

    @SerializedName("providers")
    private List<DetailProvider> providers = new ArrayList<>();

    @SerializedName("amenities")
    private List<HotelAmenity> amenities = new ArrayList<>();

    @SerializedName("reviews")
    private HotelReviews reviews = new HotelReviews();

    /**
     * This is a primitive, so an answer without the key reads as false, which is the same as not
     * yet complete, and the detail is asked for again.
     */
    @SerializedName("complete")
    private boolean complete;

    public List<String> getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public List<Provider> getProvidersInfo() {
        return providersInfo;
    }

    public List<DetailProvider> getProviders() {
        return providers;
    }

    public List<HotelAmenity> getAmenities() {
        return amenities;
    }

    public HotelReviews getReviews() {
        return reviews;
    }

    public boolean isComplete() {
        return complete;
    }
}
