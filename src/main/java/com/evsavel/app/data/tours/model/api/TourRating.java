/*
 * Gson model read only through getters; a reply without "average" or "total" leaves that value at
 * 0.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a tour's rating: the average mark and the number of reviews behind it.
 */
public final class TourRating {

    @SerializedName("average")
    private double average;

    @SerializedName("total")
    private int total;

    public double getAverage() {
        return average;
    }

    public int getTotal() {
        return total;
    }
}
