/*
 * Pairs a distance with a selected flag, both set by the constructor; selected is a Boolean, so it
 * may be null.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class DistanceItem {
    @SerializedName("distance")
    public int distance;
    @SerializedName("selected")
    public Boolean selected;

    public DistanceItem(int d, Boolean s) {
        distance = d;
        selected = s;
    }
}
