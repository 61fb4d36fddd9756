/*
 * Gson model for a point-of-interest reply. The root response holds status and code strings and a
 * data list, and each Datum gathers one place: its Poi record, zone, country and city, a thumbnail
 * set, a comment, hotel data, a picture, a geocode and tags. Every nested type is a non-static
 * inner class filled purely by @SerializedName mapping, with no logic of its own. Readers walk
 * response.data in order and read fields directly, converting the many numeric values that arrive
 * as strings themselves.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AccuratePoiResult {
    /* subclasses */
    public class Response {
        /**
         * status and code stay raw strings; nothing here checks them, so callers compare them.
         */
        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        /**
         * Starts as an empty list rather than null; each JSON array element becomes one Datum in
         * server order.
         */
        @SerializedName("data")
        public List<Datum> data = new ArrayList<Datum>();
    }
    public class Datum {
        /**
         * Keys keep the capitalized JSON form and each field shares its name with its type, so
         * datum.Poi.name reads the place name.
         */
        @SerializedName("Poi")
        public Poi Poi;
        @SerializedName("Zone")
        public Zone Zone;
        @SerializedName("Country")
        public Country Country;
        @SerializedName("City")
        public City City;
        @SerializedName("Thumbnail")
        public Thumbnail Thumbnail;
        @SerializedName("Comment")
        public Comment Comment;
        @SerializedName("Hotel")
        public Hotel Hotel;
        @SerializedName("Picture")
        public Picture Picture;
        @SerializedName("Geocode")
        public Geocode Geocode;
        @SerializedName("Tags")
        public List<Tag> Tags = new ArrayList<Tag>();
    }
    /**
     * Every value here is a String, including ids, scores and counts; convert before arithmetic,
     * e.g. Integer.parseInt("12") gives 12, while a null or non-numeric value throws.
     */
    public class Poi {
        @SerializedName("id")
        public String id;
        @SerializedName("subcategory_id")
        public String subcategoryId;
        @SerializedName("extracategory_id")
        public String extracategoryId;
        @SerializedName("category_group")
        public String categoryGroup;
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("name")
        public String name;
        @SerializedName("address")
        public String address;
        @SerializedName("website")
        public String website;
        @SerializedName("quality_programme")
        public String qualityProgramme;
        @SerializedName("special_score")
        public String specialScore;
        @SerializedName("total_score")
        public String totalScore;
        @SerializedName("pictures_count")
        public String picturesCount;
        @SerializedName("experiences_count")
        public String experiencesCount;
        @SerializedName("selection")
        public String selection;
        @SerializedName("starred")
        public String starred;
        @SerializedName("base_uri")
        public String baseUri;
    }
    /**
     * Zone, Country and City have the same four fields (id, name, translated, new_name) but stay
     * separate types, so one cannot be passed where another is expected.
     */
    public class Zone {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("translated")
        public String translated;
        @SerializedName("new_name")
        public String newName;
    }
    public class Country {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("translated")
        public String translated;
        @SerializedName("new_name")
        public String newName;
    }
    public class City {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("translated")
        public String translated;
        @SerializedName("new_name")
        public String newName;
    }
    /**
     * Identifiers cannot start with a digit, so a key such as "500x500" maps to _500x500, while
     * its "thumb_500x500" partner maps to thumb500x500; keys absent from a reply leave their
     * fields null.
     */
    public class Thumbnail {
        @SerializedName("1024x1024")
        public String _1024x1024;
        @SerializedName("thumb_1024x1024")
        public String thumb1024x1024;
        @SerializedName("500x500")
        public String _500x500;
        @SerializedName("thumb_500x500")
        public String thumb500x500;
        @SerializedName("240x240")
        public String _240x240;
        @SerializedName("thumb_240x240")
        public String thumb240x240;
        @SerializedName("thumb_70x70")
        public String thumb70x70;
        @SerializedName("70x70")
        public String _70x70;
        @SerializedName("630x200")
        public String _630x200;
        @SerializedName("thumb_630x200")
        public String thumb630x200;
        @SerializedName("750x400")
        public String _750x400;
        @SerializedName("thumb_750x400")
        public String thumb750x400;
        @SerializedName("184x92")
        public String _184x92;
        @SerializedName("thumb_184x92")
        public String thumb184x92;
        @SerializedName("308x204")
        public String _308x204;
        @SerializedName("thumb_308x204")
        public String thumb308x204;
        @SerializedName("190x120")
        public String _190x120;
        @SerializedName("thumb_190x120")
        public String thumb190x120;
        @SerializedName("624x424")
        public String _624x424;
        @SerializedName("thumb_624x424")
        public String thumb624x424;
        @SerializedName("thumb_375x200")
        public String thumb375x200;
        @SerializedName("375x200")
        public String _375x200;
        @SerializedName("380x240")
        public String _380x240;
        @SerializedName("thumb_380x240")
        public String thumb380x240;
        @SerializedName("980x880")
        public String _980x880;
        @SerializedName("thumb_980x880")
        public String thumb980x880;
    }
    /**
     * Comment values are all strings, including the user id.
     */
    public class Comment {
        @SerializedName("id")
        public String id;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        @SerializedName("content")
        public String content;
        @SerializedName("avatar")
        public String avatar;
    }
    /**
     * Fields typed Object take whatever JSON type arrives: a string becomes a String, a number a
     * Double (4 becomes 4.0), an object a map, so readers must check the runtime type before
     * casting.
     */
    public class Hotel {
        @SerializedName("id")
        public Object id;
        @SerializedName("booking_id")
        public Object bookingId;
        /**
         * minPrice needs a whole JSON number; a fractional value such as 12.5 makes Gson throw
         * during parsing.
         */
        @SerializedName("min_price")
        public Integer minPrice;
        @SerializedName("opinion_desc")
        public String opinionDesc;
        @SerializedName("currency")
        public Object currency;
        @SerializedName("rating")
        public Object rating;
        @SerializedName("unavaible")
        public Object unavaible;
        @SerializedName("opinion_score")
        public Object opinionScore;
        @SerializedName("opinion_count")
        public Object opinionCount;
        /**
         * Elements are untyped Objects, so each picture entry comes back as a map or a primitive
         * wrapper, not a model class.
         */
        @SerializedName("Pictures")
        public List<Object> Pictures = new ArrayList<Object>();
    }
    /**
     * Holds only the picture hashcode string.
     */
    public class Picture {
        @SerializedName("hashcode")
        public String hashcode;
    }
    /**
     * latitude and longitude are strings and need parsing before use, while distance is read as an
     * Integer.
     */
    public class Geocode {
        @SerializedName("id")
        public String id;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("distance")
        public Integer distance;
    }
    /**
     * Each tag carries only its name.
     */
    public class Tag {
        @SerializedName("name")
        public String name;
    }

    /* class data param */
    @SerializedName("response")
    public Response response;
}
