/*
 * Plain Gson model of one geofenced tour inside a featured city, filled from the keys named in
 * each SerializedName and read only through getters. It is the element type of the tour list in
 * ToursFencingFeaturedFlag.
 */
package com.evsavel.app.data.tours.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * A tour of a featured city that has a geofence of its own, as the featured-flags call sends it.
 */
public class TourFenceData {
    @SerializedName("activity_id")
    private String activityId;
    @SerializedName("activity_name")
    private String activityName;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("url")
    private String url;
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private String type;
    /**
     * No unit is given for the radius here; it is passed along as the server sends it, and a reply
     * without the key leaves 0.
     */
    @SerializedName("radius")
    private float radius;

    /**
     * The no-argument constructor lets Gson build the object before it sets the fields; the other
     * constructor fills every field directly.
     */
    public TourFenceData() {
    }

    public TourFenceData(String activityId, String activityName, double latitude, double longitude, String url,
                         String message, String type, float radius) {
        this.activityId = activityId;
        this.activityName = activityName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.url = url;
        this.message = message;
        this.type = type;
        this.radius = radius;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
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

    public String getType() {
        return type;
    }

    public float getRadius() {
        return radius;
    }
}
