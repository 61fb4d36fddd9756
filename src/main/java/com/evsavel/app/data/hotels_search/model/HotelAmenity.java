/*
 * Gson model read only through its getter; name is null when absent.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

/** An amenity of a hotel (wifi, pool, ...), by its name. */
public final class HotelAmenity {
    @SerializedName("name") private String name;

    public String getName() { return name; }
}
