/*
 * Maps a response wrapper whose data list holds entries that each wrap one Activity. An activity
 * links a Poi, a User, a Picture and a BestPicture, and the Poi can carry its own BestPicture.
 * Every picture type reaches only a Thumbnails block of size-keyed strings. A lookup such as
 * data.get(0).Activity.Poi.BestPicture.Thumbnails._240x240 passes through several nested objects,
 * any of which is null when its key is absent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserPoisResult {

    @SerializedName("response")
    public Response response;

    public class Activity {

        @SerializedName("Poi")
        public Poi Poi;
        @SerializedName("id")
        public String id;
        /**
         * promoted, post_time and picture_count are strings, so a JSON number such as 3 arrives as
         * "3".
         */
        @SerializedName("promoted")
        public String promoted;
        @SerializedName("post_time")
        public String postTime;
        @SerializedName("User")
        public User User;
        @SerializedName("Picture")
        public Picture Picture;
        /**
         * This BestPicture and Poi.BestPicture are read independently; neither falls back to the
         * other in this class.
         */
        @SerializedName("BestPicture")
        public BestPicture BestPicture;
        @SerializedName("picture_count")
        public String pictureCount;
    }

    public class BestPicture {

        @SerializedName("Thumbnails")
        public Thumbnails Thumbnails;
    }

    /**
     * Adds one level of nesting: the Activity sits under its own key in each array element.
     */
    public class Datum {

        @SerializedName("Activity")
        public Activity Activity;
    }

    public class Picture {

        @SerializedName("Thumbnails")
        public Thumbnails Thumbnails;
    }

    public class Poi {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("BestPicture")
        public BestPicture BestPicture;
    }

    /**
     * Static, so Gson builds it with its no-argument constructor, and data stays an empty list
     * when the key is missing.
     */
    public static class Response {

        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        @SerializedName("data")
        public List<Datum> data = new ArrayList<>();
    }

    /**
     * Same 26 keys as SearchedPois.Thumbnail: 13 sizes, each once bare and once with a thumb_
     * prefix.
     */
    public class Thumbnails {

        @SerializedName("70x70")
        public String _70x70;
        @SerializedName("184x92")
        public String _184x92;
        @SerializedName("190x120")
        public String _190x120;
        @SerializedName("240x240")
        public String _240x240;
        @SerializedName("308x204")
        public String _308x204;
        @SerializedName("375x200")
        public String _375x200;
        @SerializedName("380x240")
        public String _380x240;
        @SerializedName("500x500")
        public String _500x500;
        @SerializedName("624x424")
        public String _624x424;
        @SerializedName("630x200")
        public String _630x200;
        @SerializedName("750x400")
        public String _750x400;
        @SerializedName("1024x1024")
        public String _1024x1024;
        @SerializedName("980x880")
        public String _980x880;
        @SerializedName("thumb_70x70")
        public String thumb70x70;
        @SerializedName("thumb_184x92")
        public String thumb184x92;
        @SerializedName("thumb_190x120")
        public String thumb190x120;
        @SerializedName("thumb_240x240")
        public String thumb240x240;
        @SerializedName("thumb_308x204")
        public String thumb308x204;
        @SerializedName("thumb_375x200")
        public String thumb375x200;
        @SerializedName("thumb_380x240")
        public String thumb380x240;
        @SerializedName("thumb_500x500")
        public String thumb500x500;
        @SerializedName("thumb_624x424")
        public String thumb624x424;
        @SerializedName("thumb_630x200")
        public String thumb630x200;
        @SerializedName("thumb_750x400")
        public String thumb750x400;
        @SerializedName("thumb_1024x1024")
        public String thumb1024x1024;
        @SerializedName("thumb_980x880")
        public String thumb980x880;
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
         * has_avatar is text; a JSON true arrives as "true", so compare strings rather than test a
         * Boolean.
         */
        @SerializedName("has_avatar")
        public String hasAvatar;
    }
}
