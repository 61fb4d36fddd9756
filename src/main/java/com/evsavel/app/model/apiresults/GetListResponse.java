/*
 * Maps a full trip reply for Gson: a Trip header with Privileges, the owner User, a cover
 * Thumbnail, a Location and a Patro block, plus a Content list whose entries pair a type string
 * with a Data object. Data can carry a poi, a hotel, geography, a comment, tags, a picture and
 * thumbnail URLs for each size, so which parts are filled depends on the entry. Most scalar
 * values, ids and counts included, are kept as String, and fields typed Object take whatever JSON
 * shape arrives. Only the list fields have initialisers, so any other absent key leaves its field
 * null.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetListResponse {

    @SerializedName("Trip")
    public Trip trip;
    @SerializedName("Privileges")
    public Privileges privileges;
    @SerializedName("User")
    public User user;
    @SerializedName("Thumbnail")
    public Thumbnail thumbnail;
    @SerializedName("Location")
    public Location location;
    @SerializedName("Patro")
    public Patro patro;
    /**
     * Has an empty-list initialiser, and Gson fills the entries in the order of the JSON array.
     */
    @SerializedName("Content")
    public List<Content> content = new ArrayList<>();

    public class Tag {

        @SerializedName("name")
        public String name;

    }

    public class Thumbnail {

        @SerializedName("hashcode")
        public String hashcode;

    }

    /**
     * type is kept as a raw string, with no enum or validation here, and data holds the payload.
     */
    public class Content {

        @SerializedName("data")
        public Data data;
        @SerializedName("type")
        public String type;

    }

    /**
     * Acts as a superset payload: Gson fills only the members whose keys appear, so in a given
     * entry several of poi, hotel, city, zone and country can be null.
     */
    public class Data {

        @SerializedName("Thumbnail")
        public ThumbnailData thumbnail;
        @SerializedName("Tags")
        public List<Tag> tags = new ArrayList<>();
        @SerializedName("Comment")
        public Comment comment;
        @SerializedName("Level")
        public String level;
        @SerializedName("LevelTxt")
        public String levelTxt;
        @SerializedName("Picture")
        public Picture picture;
        /**
         * Elements are typed Object, so Gson yields maps, lists, strings, numbers or booleans
         * depending on the JSON, and callers need instanceof checks.
         */
        @SerializedName("Marketplace")
        public List<Object> marketplace = new ArrayList<>();
        @SerializedName("Geocode")
        public Geocode geocode;
        @SerializedName("Country")
        public Country country;
        @SerializedName("Hotel")
        public Hotel hotel;
        @SerializedName("City")
        public City city;
        @SerializedName("Zone")
        public Zone zone;
        @SerializedName("Poi")
        public Poi poi;

    }

    /**
     * Every owner value, id and has_avatar included, is a String, so numeric or flag comparisons
     * need explicit parsing.
     */
    public class User {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("username")
        public String username;
        @SerializedName("suspicious_pois_level")
        public String suspiciousPoisLevel;
        @SerializedName("has_avatar")
        public String hasAvatar;

    }

    /**
     * Coordinates and distance arrive as strings and must be converted before any math, for
     * example Double.parseDouble("41.38") gives 41.38. GetListResult declares distance as Object
     * instead.
     */
    public class Geocode {

        @SerializedName("id")
        public String id;
        @SerializedName("distance")
        public String distance;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
    }

    /**
     * Counts such as destinations_count and poi_count are strings here, whereas
     * GetListLiteResponse types them as Integer.
     */
    public class Trip {

        @SerializedName("id")
        public String id;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
        @SerializedName("destinations_count")
        public String destinationsCount;
        @SerializedName("poi_count")
        public String poiCount;
        @SerializedName("starred")
        public String starred;
        @SerializedName("score")
        public String score;
        @SerializedName("private")
        public String _private;
        @SerializedName("user_count")
        public String userCount;
        @SerializedName("creation_date")
        public String creationDate;
        @SerializedName("last_update")
        public String lastUpdate;
        @SerializedName("featured_color")
        public String featuredColor;
        /**
         * Typed Object, so a null, a string or a nested value from the JSON all fit without a type
         * mismatch.
         */
        @SerializedName("saved_date")
        public Object savedDate;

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

    /**
     * These flags are Integer, unlike most numeric values in this file, and each is null when its
     * key is absent.
     */
    public class Privileges {

        @SerializedName("follower")
        public Integer follower;
        @SerializedName("could_edit")
        public Integer couldEdit;
        @SerializedName("is_admin")
        public Integer isAdmin;

    }

    /**
     * The field name differs from the key: color is bound from "base_color".
     */
    public class Picture {

        @SerializedName("hashcode")
        public String hashcode;
        @SerializedName("User")
        public Object user;
        @SerializedName("base_color")
        public String color;

    }

    /**
     * Holds the claim text, colours and URLs found under the "Patro" key, and every value,
     * prod_flag and blur included, stays a String.
     */
    public class Patro {

        @SerializedName("id")
        public String id;
        @SerializedName("country_iso")
        public String countryIso;
        @SerializedName("claim")
        public String claim;
        @SerializedName("claim_url")
        public String claimUrl;
        @SerializedName("claim_background_color")
        public String claimBackgroundColor;
        @SerializedName("claim_text_color")
        public String claimTextColor;
        @SerializedName("pixel_url")
        public String pixelUrl;
        @SerializedName("background_url")
        public String backgroundUrl;
        @SerializedName("prod_flag")
        public String prodFlag;
        @SerializedName("blur")
        public String blur;

    }

    /**
     * Carries the ids as strings alongside full Zone, Country and City objects for the same place.
     * Nothing here keeps the id fields and the nested objects consistent with each other.
     */
    public class Location {

        @SerializedName("country_id")
        public String countryId;
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("zone_id")
        public String zoneId;
        @SerializedName("Zone")
        public Zone zone;
        @SerializedName("Country")
        public Country country;
        @SerializedName("City")
        public City city;
        @SerializedName("Level")
        public String level;
        @SerializedName("LevelTxt")
        public String levelTxt;

    }

    /**
     * Most sizes appear twice, with and without the thumb_ prefix, while 360x360 appears only
     * without it. Gson fills whichever keys the JSON sends, so a caller wanting one size may need
     * to check both names, for example thumb624x424 and then _624x424.
     */
    public class ThumbnailData {

        @SerializedName("thumb_184x92")
        public String thumb184x92;
        @SerializedName("thumb_308x204")
        public String thumb308x204;
        @SerializedName("thumb_624x424")
        public String thumb624x424;
        @SerializedName("thumb_630x200")
        public String thumb630x200;
        @SerializedName("thumb_750x400")
        public String thumb750x400;
        @SerializedName("thumb_1024x1024")
        public String thumb1024x1024;
        /**
         * The prefix-free size keys get an underscore in front because Java identifiers cannot
         * start with a digit.
         */
        @SerializedName("1024x1024")
        public String _1024x1024;
        @SerializedName("thumb_70x70")
        public String thumb70x70;
        @SerializedName("70x70")
        public String _70x70;
        @SerializedName("184x92")
        public String _184x92;
        @SerializedName("308x204")
        public String _308x204;
        @SerializedName("thumb_980x880")
        public String thumb980x880;
        @SerializedName("thumb_380x240")
        public String thumb380x240;
        @SerializedName("thumb_500x500")
        public String thumb500x500;
        @SerializedName("thumb_240x240")
        public String thumb240x240;
        @SerializedName("thumb_190x120")
        public String thumb190x120;
        @SerializedName("thumb_375x200")
        public String thumb375x200;
        @SerializedName("624x424")
        public String _624x424;
        @SerializedName("630x200")
        public String _630x200;
        @SerializedName("750x400")
        public String _750x400;
        @SerializedName("980x880")
        public String _980x880;
        @SerializedName("380x240")
        public String _380x240;
        @SerializedName("500x500")
        public String _500x500;
        @SerializedName("360x360")
        public String _360x360;
        @SerializedName("240x240")
        public String _240x240;
        @SerializedName("190x120")
        public String _190x120;
        @SerializedName("375x200")
        public String _375x200;


    }

    /**
     * Counts and scores in this point-of-interest record are strings, rating is a nested Rating,
     * and duplicate_of is Object so it can hold any JSON value.
     */
    public class Poi {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("category_group")
        public String categoryGroup;
        @SerializedName("subcategory_id")
        public String subcategoryId;
        @SerializedName("subcategory_name")
        public String subcategoryName;
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("address")
        public String address;
        @SerializedName("pictures_count")
        public String picturesCount;
        @SerializedName("experiences_count")
        public String experiencesCount;
        @SerializedName("base_uri")
        public String baseUri;
        @SerializedName("extracategory_id")
        public String extracategoryId;
        @SerializedName("starred")
        public String starred;
        @SerializedName("duplicate_of")
        public Object duplicateOf;
        @SerializedName("rating")
        public Rating rating;
        @SerializedName("total_score")
        public String totalScore;
        @SerializedName("special_score")
        public String specialScore;
        @SerializedName("quality_programme")
        public String qualityProgramme;
        @SerializedName("website")
        public String website;
        @SerializedName("selection")
        public String selection;

    }

    public class Rating {

        /**
         * The field name differs from the key: totalReviews reads "n_reviews".
         */
        @SerializedName("n_reviews")
        public String totalReviews;
        @SerializedName("rating")
        public String rating;

    }

    public class Comment {

        @SerializedName("id")
        public String id;
        @SerializedName("content")
        public String content;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;

    }

    /**
     * Most members are Object, so Gson keeps whatever JSON type arrives; only min_price is a
     * Double and opinion_desc a String. Under Gson's default number policy, a number read into an
     * Object field comes back as a Double.
     */
    public class Hotel {

        @SerializedName("id")
        public Object id;
        @SerializedName("name")
        public Object name;
        @SerializedName("rating")
        public Object rating;
        @SerializedName("min_price")
        public Double minPrice;
        @SerializedName("currency")
        public Object currency;
        @SerializedName("booking_id")
        public Object bookingId;
        @SerializedName("booking_url")
        public Object bookingUrl;
        @SerializedName("opinion_score")
        public Object opinionScore;
        @SerializedName("opinion_count")
        public Object opinionCount;
        /**
         * The annotation value must keep this exact key spelling for the field to bind, whatever
         * the field is renamed to.
         */
        @SerializedName("unavaible")
        public Object unavaible;
        @SerializedName("opinion_desc")
        public String opinionDesc;
        @SerializedName("Pictures")
        public List<Object> pictures = new ArrayList<>();

    }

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

}
