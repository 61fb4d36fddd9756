/*
 * Maps a JSON object that carries a trip block and two Boolean flags, newList and confirmation.
 * The trip block groups capitalized keys (Trip, Content, Location, Privileges, Thumbnail, Patro,
 * User) into nested types, so the trip name is read as trip.trip.name. Fields typed Object accept
 * any JSON value, and Gson fills them with a map, list, string, number or boolean depending on
 * what arrives.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class SavePoiResult {

    @SerializedName("trip")
    public Trip trip;
    /**
     * Both flags are Boolean wrappers and stay null when their keys are missing, so
     * Boolean.TRUE.equals avoids a NullPointerException from unboxing.
     */
    @SerializedName("newList")
    public Boolean newList;
    @SerializedName("confirmation")
    public Boolean confirmation;

    public class Location {

        @SerializedName("country_id")
        public String countryId;
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("zone_id")
        public String zoneId;
    }

    public class Privileges {

        /**
         * The privileges are read as Integers, so a JSON true or false in these keys fails to
         * parse.
         */
        @SerializedName("is_admin")
        public Integer isAdmin;
        @SerializedName("follower")
        public Integer follower;
        @SerializedName("could_edit")
        public Integer couldEdit;
    }

    public class Thumbnail {

        @SerializedName("hashcode")
        public String hashcode;
    }

    public class Trip {

        /**
         * The key Trip inside class Trip leads to TripTrip, which carries the trip's own scalar
         * fields.
         */
        @SerializedName("Trip")
        public TripTrip trip;
        @SerializedName("Content")
        public Object content;
        @SerializedName("Location")
        public Location location;
        @SerializedName("Privileges")
        public Privileges privileges;
        @SerializedName("Thumbnail")
        public Thumbnail thumbnail;
        @SerializedName("Patro")
        public Object patro;
        @SerializedName("User")
        public User user;
    }

    public class TripTrip {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("creation_date")
        public String creationDate;
        @SerializedName("saved_date")
        public String savedDate;
        @SerializedName("last_update")
        public String lastUpdate;
        @SerializedName("featured_color")
        public String featuredColor;
        @SerializedName("url")
        public String url;
        @SerializedName("starred")
        public Object starred;
        /**
         * private is a Java keyword, so the field takes another Java name while the annotation
         * keeps the JSON key.
         */
        @SerializedName("private")
        public Object _private;
        /**
         * Counts such as destinations_count and poi_count are strings: a JSON number 7 is kept as
         * "7" and needs Integer.parseInt before arithmetic.
         */
        @SerializedName("destinations_count")
        public String destinationsCount;
        @SerializedName("user_count")
        public Object userCount;
        @SerializedName("score")
        public Object score;
        @SerializedName("poi_count")
        public String poiCount;
    }

    public class User {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("username")
        public String username;
        @SerializedName("avatar")
        public String avatar;
        /**
         * suspicious_pois_level is a String here but an Integer in PreviewResult.UserInfo, so
         * values of this key are not interchangeable between the two classes.
         */
        @SerializedName("suspicious_pois_level")
        public String suspiciousPoisLevel;
        @SerializedName("has_avatar")
        public String hasAvatar;
    }
}
