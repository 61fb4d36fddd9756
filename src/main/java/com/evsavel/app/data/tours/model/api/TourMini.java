/*
 * Gson model read only through getters; categories is the one field with a setter. Keys missing
 * from the reply leave object fields null and the price at 0, so rating, picture and provider can
 * be null on a card.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a tour as the tour lists give it (by place, by location, the star module): what a
 * tour card shows.
 */
public final class TourMini {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Starts as an empty list for replies without the key; a JSON null or setCategories(null)
     * still leaves it null, and the getter covers that case.
     */
    @SerializedName("categories")
    private List<Category> categories = new ArrayList<>();

    @SerializedName("rating")
    private TourRating rating;

    @SerializedName("reference_price")
    private double referencePrice;

    @SerializedName("reference_currency")
    private String referenceCurrency;

    @SerializedName("picture")
    private Picture picture;

    @SerializedName("url")
    private String url;

    @SerializedName("provider")
    private Provider provider;

    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** Never null: a reply without categories gives an empty list. */
    public List<Category> getCategories() {
        // The fallback is a new list on each call and is not stored, so items added to it are
        // lost.
        return categories == null ? new ArrayList<Category>() : categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public TourRating getRating() {
        return rating;
    }

    public double getReferencePrice() {
        return referencePrice;
    }

    public String getReferenceCurrency() {
        return referenceCurrency;
    }

    public Picture getPicture() {
        return picture;
    }

    public String getUrl() {
        return url;
    }

    public Provider getProvider() {
        return provider;
    }

    public String getStatus() {
        return status;
    }
}
