/*
 * Gson model; the list starts empty, so an answer without reviewer_types gives an empty list
 * rather than null.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The guests' ratings of a hotel, by reviewer type (single travellers, couples, families, ...). */
public final class HotelReviews {
    @SerializedName("reviewer_types") private List<ReviewerType> reviewerTypes = new ArrayList<>();

    public List<ReviewerType> getReviewerTypes() { return reviewerTypes; }
}
