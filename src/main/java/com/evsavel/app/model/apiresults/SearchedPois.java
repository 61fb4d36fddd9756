/*
 * Maps a JSON reply wrapped in a response object with status, code and a list of data entries.
 * Each entry bundles optional sub-objects keyed Zone, Country, City, Picture, Hotel, Poi, Comment,
 * Geocode and Thumbnail, plus lists of tags and marketplace pairs. A sub-object missing from an
 * entry leaves its field null. Nearly all scalars are strings, so numbers arrive as text, and the
 * Object-typed fields take whatever JSON shape is sent.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchedPois {

    /**
     * Null when the JSON has no response key, so it must be checked before reaching data.
     */
    @SerializedName("response")
    public Response response;

    /**
     * Each element of a Datum's Marketplace list pairs one MarketRelation with one MarketActivity;
     * each field shares its name with its type.
     */
    public class Marketplace {

        @SerializedName("MarketRelation")
        public MarketRelation MarketRelation;
        @SerializedName("MarketActivity")
        public MarketActivity MarketActivity;
    }

    public class MarketActivity {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        /**
         * expire_date is plain text, not a parsed date, so any comparison with a time needs the
         * caller to parse it first.
         */
        @SerializedName("expire_date")
        public String expireDate;
        @SerializedName("category")
        public String category;
        @SerializedName("provider")
        public String provider;
        @SerializedName("provider_id")
        public String providerId;
        @SerializedName("provider_url")
        public String providerUrl;
        @SerializedName("active")
        public String active;
        /**
         * price is a string: a JSON number such as 12.5 arrives as "12.5".
         */
        @SerializedName("price")
        public String price;
        @SerializedName("price_type")
        public String priceType;
        /**
         * Typed Object, so it accepts any JSON value, including a nested object, which Gson builds
         * as a map.
         */
        @SerializedName("activity_type")
        public Object activityType;
    }

    public class MarketRelation {

        @SerializedName("id")
        public String id;
        /**
         * element_type and element_id are both strings; element_id arrives as text even when sent
         * as a number.
         */
        @SerializedName("element_type")
        public String elementType;
        @SerializedName("element_id")
        public String elementId;
        @SerializedName("activity_id")
        public String activityId;
        @SerializedName("active")
        public String active;
        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;
        /**
         * completed and active are strings, not Booleans: a JSON true becomes "true" and a 1
         * becomes "1".
         */
        @SerializedName("completed")
        public String completed;
    }

    /**
     * Every sub-object is optional and is null when its key is absent, so each must be tested
     * before its fields are read.
     */
    public class Datum {

        @SerializedName("Zone")
        public Zone Zone;
        @SerializedName("Country")
        public Country Country;
        @SerializedName("City")
        public City City;
        @SerializedName("Picture")
        public Picture Picture;
        @SerializedName("Hotel")
        public Hotel Hotel;
        @SerializedName("Poi")
        public Poi Poi;
        @SerializedName("Comment")
        public Comment Comment;
        @SerializedName("Geocode")
        public Geocode Geocode;
        @SerializedName("Thumbnail")
        public Thumbnail Thumbnail;
        /**
         * Each tag is a one-field object, so its text is read as Tags.get(i).name rather than as a
         * plain string.
         */
        @SerializedName("Tags")
        public List<Tag> Tags = new ArrayList<>();
        @SerializedName("Marketplace")
        public List<Marketplace> Marketplace = new ArrayList<>();
    }

    /**
     * City, Country and Zone share the same four string fields (id, name, new_name, translated)
     * but are separate types with no common parent.
     */
    public class City {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("new_name")
        public String newName;
        @SerializedName("translated")
        public String translated;
    }

    public class Comment {

        @SerializedName("id")
        public String id;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("content")
        public String content;
    }

    public class Tag {

        @SerializedName("name")
        public String name;
    }

    public class Country {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("new_name")
        public String newName;
        @SerializedName("translated")
        public String translated;
    }

    public class Geocode {

        /**
         * Latitude and longitude are strings, e.g. "40.4" must be parsed before it is used as a
         * number.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;

    }

    public class Hotel {

        /**
         * Hotel mixes types: min_price is an Integer, so a non-integral number such as 49.5 fails
         * to parse, while most other fields are Object and take any JSON value.
         */
        @SerializedName("id")
        public Object id;
        @SerializedName("min_price")
        public Integer minPrice;
        @SerializedName("currency")
        public Object currency;
        @SerializedName("opinion_count")
        public Object opinionCount;
        @SerializedName("opinion_desc")
        public String opinionDesc;
        @SerializedName("opinion_score")
        public Object opinionScore;
        @SerializedName("unavaible")
        public Object unavaible;
        @SerializedName("rating")
        public Object rating;
        /**
         * A list of untyped values: each element is whatever Gson builds from the JSON, such as a
         * map for an object.
         */
        @SerializedName("Pictures")
        public List<Object> Pictures = new ArrayList<Object>();
        @SerializedName("booking_id")
        public Object bookingId;
    }

    public class Picture {

        /**
         * hashcode is the only picture field read from this key.
         */
        @SerializedName("hashcode")
        public String hashcode;
    }

    public class Poi {

        /**
         * Scores and counts are all strings, e.g. total_score sent as the number 8.7 arrives as
         * "8.7".
         */
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("subcategory_id")
        public String subcategoryId;
        @SerializedName("extracategory_id")
        public String extracategoryId;
        @SerializedName("total_score")
        public String totalScore;
        @SerializedName("special_score")
        public String specialScore;
        @SerializedName("quality_programme")
        public String qualityProgramme;
        @SerializedName("pictures_count")
        public String picturesCount;
        @SerializedName("experiences_count")
        public String experiencesCount;
        @SerializedName("website")
        public String website;
        @SerializedName("address")
        public String address;
        @SerializedName("starred")
        public String starred;
        @SerializedName("base_uri")
        public String baseUri;
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("category_group")
        public String categoryGroup;
        @SerializedName("selection")
        public String selection;
    }


    /**
     * Thirteen sizes appear twice, once as a bare key like 70x70 and once prefixed with thumb_. A
     * key that starts with a digit cannot be a Java name, so each annotation carries the real key.
     */
    public class Thumbnail {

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

    public class Zone {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("new_name")
        public String newName;
        @SerializedName("translated")
        public String translated;
    }


    /**
     * status and code are strings; data keeps the entries in the order of the JSON array.
     */
    public class Response {

        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        @SerializedName("data")
        public List<Datum> data = new ArrayList<>();
    }
}
