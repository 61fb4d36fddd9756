/*
 * Describes a nested JSON payload as public fields that Gson fills through their SerializedName
 * keys: a root with a user, a trip and a list of cards. Each card holds a map string, an info
 * block and a list of pois. Each poi in turn holds its own list of cards under the same key, and
 * those cards hold items carrying content, urls and upload state. Renaming a Java field leaves
 * parsing unchanged, but editing a key string changes what is read.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PreviewResult {

    @SerializedName("user")
    public UserInfo userInfo;

    @SerializedName("trip")
    public PreviewTrip trip;

    /**
     * PreviewResult has a real no-argument constructor, so Gson runs this initializer: an absent
     * cards key leaves an empty list, while an explicit JSON null replaces it with null.
     */
    @SerializedName("cards")
    public List<PreviewCard> cards = new ArrayList<>();


    /**
     * Static, so Gson can build it through its no-argument constructor and the pois initializer
     * applies when that key is missing.
     */
    public static class PreviewCard {

        @SerializedName("map")
        public String map;

        @SerializedName("info")
        public PreviewInfo info;

        @SerializedName("pois")
        public List<PreviewPoi> pois = new ArrayList<>();
    }

    public class PreviewInfo {

        @SerializedName("name")
        @Expose
        public List<String> name = new ArrayList<>();
        @SerializedName("start_date")
        @Expose
        public Integer startDate;
        @SerializedName("num_items")
        @Expose
        public Integer numItems;

    }

    /**
     * Read through PreviewTrip.backgroundPicture; its uploaded flag is a Boolean wrapper and stays
     * null when absent.
     */
    public class BackgroundPicture {

        @SerializedName("local_reference")
        public String localReference;
        @SerializedName("url")
        public String url;
        @SerializedName("url_thumbnail")
        public String urlThumbnail;
        @SerializedName("uploaded")
        public Boolean uploaded;

    }

    public class PreviewPoi {
        /**
         * This cards key sits one level below the root cards key and maps to PreviewPoiCard, not
         * PreviewCard, so the same key means a different shape at each depth.
         */
        @SerializedName("cards")
        public List<PreviewPoiCard> cards = new ArrayList<>();
        @SerializedName("name")
        public String name;
        @SerializedName("city")
        public String city;
        @SerializedName("subcategory")
        public String subcategory;
        @SerializedName("total_pictures")
        public Integer totalPictures;
        @SerializedName("starred_picture_id")
        public String starredPictureId;
        @SerializedName("poi_id")
        public String poiId;
        /**
         * The key is plural but the field holds a single object, not an array.
         */
        @SerializedName("coordinates")
        public PreviewCoordinate coordinate;
    }

    public class PreviewCoordinate {

        @SerializedName("id")
        public String id;
        @SerializedName("longitude")
        public String longitude;
        /**
         * Coordinates are kept as strings, so a caller must parse them, e.g. "41.38" through
         * Double.parseDouble gives 41.38.
         */
        @SerializedName("latitude")
        public String latitude;
    }

    public class PreviewPoiCard {

        @SerializedName("items")
        public List<PreviewItem> items = new ArrayList<>();
        /**
         * type is an Integer wrapper and is null when the key is absent.
         */
        @SerializedName("type")
        public Integer type;
    }


    public class PreviewItem {
        @SerializedName("id")
        public String id;
        @SerializedName("content")
        public String content;
        @SerializedName("content_type")
        public String contentType;
        @SerializedName("url")
        public String url;
        @SerializedName("url_thumbnail")
        public String urlThumbnail;
        /**
         * Boolean wrapper: an absent key leaves null, and unboxing that null into a boolean throws
         * NullPointerException.
         */
        @SerializedName("uploaded")
        public Boolean uploaded;
        @SerializedName("local_reference")
        public String localReference;
        @SerializedName("info")
        public String info;
    }

    public class PreviewTrip {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        @SerializedName("background_picture")
        public BackgroundPicture backgroundPicture;
        @SerializedName("arrival_time")
        public Long arrivalTime;
        @SerializedName("departure_time")
        public Long departureTime;
        /**
         * Primitive, so an absent or null value leaves false rather than null.
         */
        @SerializedName("is_original_device")
        public boolean isOriginalDevice;
    }

    public class UserInfo {

        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("username")
        public String userName;

        @SerializedName("avatar")
        public String avatar;

        /**
         * hasAvatar is a string, not a Boolean; a JSON true arrives as the text "true".
         */
        @SerializedName("has_avatar")
        public String hasAvatar;

        @SerializedName("suspicious_pois_level")
        public Integer suspiciousPoisLevel;
    }

    public class PreviewCoordinates {

        @SerializedName("id")
        public String id;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
    }
}
