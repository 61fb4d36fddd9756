/*
 * Gson model filled by field name from each element of the get-cities answer, with no setters, so
 * every field keeps what the JSON gave and is null for an absent key. HotelSearchMapper.mapCities
 * turns each one into a DestinationMini and passes the id both as the city id and as the location
 * id of its LocationViewModel.
 */
package com.evsavel.app.data.hotels_search.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a place the hotel search can look in (/meta/hotels/get-cities): the cities of a
 * zone or country, or the city itself, with its level and picture and the zone and country it lies in.
 */
public final class HotelCities {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("country_name")
    private String countryName;

    @SerializedName("level")
    private String level;

    @SerializedName("picture")
    private String picture;

    @SerializedName("zone_id")
    private String zoneId;

    @SerializedName("country_id")
    private String countryId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLevel() {
        return level;
    }

    public String getPicture() {
        return picture;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getCountryId() {
        return countryId;
    }
}
