/*
 * Describes a trip record as Gson reads it: scalar trip data, a BackgroudPicture for the cover
 * image and a list of Group entries, plus a separate static Picture class sharing most of the
 * picture keys. Both nested classes are static with no-argument constructors, so field
 * initializers run when a key is absent. Times, counts and flags like is_international are
 * Strings, while the boolean flags are primitives that read false when missing.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetTripResult {

    @SerializedName("id")
    public String id;

    @SerializedName("trip_name")
    public String tripName;

    @SerializedName("backgroundPictureId")
    public String backgroundPictureId;

    /**
     * When background_picture is absent, the initializer leaves an empty object whose fields are
     * null, so callers need no null check for that case. An explicit JSON null still replaces it
     * with null.
     */
    @SerializedName("background_picture")
    public BackgroudPicture backgroudPicture = new BackgroudPicture();

    @SerializedName("arrival_time")
    public String arrivalTime;

    @SerializedName("departure_time")
    public String departureTime;

    @SerializedName("total_pictures")
    public String totalPictures;

    @SerializedName("groups")
    public List<Group> groups = new ArrayList<>();

    @SerializedName("is_international")
    public String isInternational;

    @SerializedName("hometown_distance")
    public String hometownDistance;

    @SerializedName("trip_type")
    public String tripType;

    @SerializedName("time_spent")
    public String timeSpent;

    /**
     * Primitive, so an absent key and false look the same. deleted below behaves the same way,
     * while both picture classes keep deleted as a String.
     */
    @SerializedName("is_original_device")
    public boolean isOriginalDevice;

    @SerializedName("deleted")
    public boolean deleted;

    @SerializedName("userId")
    public String userId;

    /**
     * Integer wrappers, so each is null when its key is absent rather than 0.
     */
    @SerializedName("isWiFiRequired")
    public Integer isWiFiRequired;

    @SerializedName("filter")
    public Integer filter;

    @SerializedName("evsavel_trip_id")
    public String evsavelTripId;

    /**
     * The JSON key is url but the field is tripUrl. BackgroudPicture binds the same key to
     * pictureOriginalUrl.
     */
    @SerializedName("url")
    public String tripUrl;

    public static class BackgroudPicture {

        @SerializedName("id")
        public String id;

        @SerializedName("userId")
        public String userId;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("take_time")
        public String takeTime;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("postTime")
        public String postTime;

        @SerializedName("updatedTime")
        public String updatedTime;

        @SerializedName("url")
        public String pictureOriginalUrl;

        /**
         * Starts as an empty string, so when url_thumbnail is absent the field is "" rather than
         * null. An explicit JSON null still sets it to null.
         */
        @SerializedName("url_thumbnail")
        public String pictureThumbnailUrl = "";

        /**
         * Here evsavelPictureId is an Object, while in Picture below it is a String. A non-string
         * value parses only into this one.
         */
        @SerializedName("evsavelPictureId")
        public Object evsavelPictureId;

        @SerializedName("local_reference")
        public String localReference;

        @SerializedName("reference_id")
        public String referenceId;

        @SerializedName("deleted")
        public String deleted;

        @SerializedName("thumb_uploaded")
        public boolean thumbUploaded;

        /**
         * The key uploaded binds to fileUploaded. Like thumbUploaded it is primitive, so a missing
         * key reads as false.
         */
        @SerializedName("uploaded")
        public boolean fileUploaded;

    }

    /**
     * Carries the same picture keys plus tripId and is_original_device. It types evsavelPictureId
     * as String and gives url_thumbnail no default, so thumbUrl is null when that key is absent.
     */
    public static class Picture {

        @SerializedName("id")
        public String id;

        @SerializedName("tripId")
        public String tripId;

        @SerializedName("userId")
        public String userId;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("take_time")
        public String takeTime;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("postTime")
        public String postTime;

        @SerializedName("updatedTime")
        public String updatedTime;

        @SerializedName("url")
        public String originalUrl;

        @SerializedName("url_thumbnail")
        public String thumbUrl;

        @SerializedName("is_original_device")
        public boolean isOriginalDevice;

        @SerializedName("evsavelPictureId")
        public String evsavelPictureId;

        @SerializedName("local_reference")
        public String localReference;

        @SerializedName("reference_id")
        public String referenceId;

        @SerializedName("deleted")
        public String deleted;

        @SerializedName("thumb_uploaded")
        public boolean thumbUploaded;

        @SerializedName("uploaded")
        public boolean fileUploaded;

    }

}
