/*
 * Mutable view model of a rated place with public fields; every value, even the coordinates, score
 * and picture count, is a string, except the colour int and the saved flag.
 */
package com.evsavel.app.model;

/**
 * A place a user rated, as the profile's experiences show it (and as it is stored for the own
 * profile offline).
 */
public class DestinationPoiViewModel {
    public String id;
    public String name;
    public String zone;
    public String latitude;
    public String longitude;
    public String imageUrl;
    public String type;
    public int color;
    public boolean isSaved;
    public String picturesCount;
    public String comment;
    public String score;

    public DestinationPoiViewModel() {
    }

    /** A destination or place of the inspirator and the home (DestinationContentMapper): no colour. */
    public DestinationPoiViewModel(String id, String name, String zone, String imageUrl, String latitude,
                                   String longitude, String type, boolean isSaved, String picturesCount,
                                   String comment, String score) {
        // Watch the argument order: this overload takes imageUrl before latitude and longitude,
        // the full constructor takes it after them; it reorders them and passes colour 0.
        this(id, name, zone, latitude, longitude, imageUrl, type, 0, isSaved, picturesCount, comment, score);
    }

    /**
     * Assigns every argument as it is, with no checks or defaults.
     */
    public DestinationPoiViewModel(String id, String name, String zone, String latitude, String longitude,
                                   String imageUrl, String type, int color, boolean isSaved,
                                   String picturesCount, String comment, String score) {
        this.id = id;
        this.name = name;
        this.zone = zone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.imageUrl = imageUrl;
        this.type = type;
        this.color = color;
        this.isSaved = isSaved;
        this.picturesCount = picturesCount;
        this.comment = comment;
        this.score = score;
    }
}
