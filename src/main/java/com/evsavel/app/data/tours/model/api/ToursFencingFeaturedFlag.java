/*
 * Gson model of one featured city from the featured-flags reply. It holds the city's own fence
 * centre, radius, url and message, plus a list of TourFenceData for its tours, and all of it is
 * read through getters.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A featured tour city (POST /featured-flags/get): its own geofence and the tours in it that have
 * geofences.
 */
public class ToursFencingFeaturedFlag {
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("url")
    private String url;
    @SerializedName("message")
    private String message;
    @SerializedName("radius")
    private float radius;
    /**
     * Empty by default, so a reply without "tours" still gives a list.
     */
    @SerializedName("tours")
    private List<TourFenceData> tours = new ArrayList<>();

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public float getRadius() {
        return radius;
    }

    public List<TourFenceData> getTours() {
        // A null list, as from a JSON null, gives a new empty list each time; that list is not
        // stored, so adding to it has no effect.
        return tours == null ? new ArrayList<TourFenceData>() : tours;
    }
}
