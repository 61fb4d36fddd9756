/*
 * Holds one trip entry as Gson reads it, with its cover picture nested in MainImage; callers read
 * the public fields directly.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class GetUserTripsResult {

    /**
     * Wrapper types such as Integer and Long stay null when their key is absent, while the
     * primitive booleans below read as false.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("trip_name")
    public String name;
    @SerializedName("num_likes")
    public Integer numLikes;
    @SerializedName("total_pictures")
    public Integer numPictures;
    @SerializedName("background_picture")
    public MainImage mainImage;
    /**
     * The JSON key "public" is stored in a field named privacy; Gson matches by the annotation
     * string, so the Java name can change without affecting parsing.
     */
    @SerializedName("public")
    public boolean privacy;
    @SerializedName("arrival_time")
    public Long arrivalTime;
    @SerializedName("departure_time")
    public Long departureTime;
    @SerializedName("is_published")
    public boolean isPublished;
    @SerializedName("url")
    public String url;
    @SerializedName("migrated")
    public String migrated;

    public class MainImage {
        @SerializedName("url")
        public String url;
        @SerializedName("url_thumbnail")
        public String urlThumbnail;
        @SerializedName("local_reference")
        public String localref;
        @SerializedName("uploaded")
        public Boolean uploaded;
    }

}
