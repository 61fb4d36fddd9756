/*
 * Gson model of one element of HotelReviews' reviewer_types. id is a primitive, so an absent key
 * reads as 0; scores starts empty and stays empty when the answer has none.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The ratings of one reviewer type: its type number (RatingsType), its label and its scores. */
public final class ReviewerType {
    @SerializedName("id") private int id;
    @SerializedName("label") private String label;
    @SerializedName("scores") private List<ReviewerScore> scores = new ArrayList<>();

    public int getId() { return id; }
    public String getLabel() { return label; }
    public List<ReviewerScore> getScores() { return scores; }
}
