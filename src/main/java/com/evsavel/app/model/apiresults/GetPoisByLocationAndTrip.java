/*
 * Describes one point-of-interest entry as Gson reads it from JSON. The top-level fields bind
 * capitalized keys such as Poi, City, Zone and Country to nested classes declared below, and each
 * nested class binds lower-case keys to mostly String fields. Nothing here computes anything:
 * callers read the public fields after deserialization. The annotation string, not the field name,
 * decides the JSON key, so a field can be renamed as long as its string stays as the server sends
 * it. Fields typed Object take whatever JSON shape arrives, such as a map, list, string, Double or
 * boolean.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Has an implicit no-argument constructor, so Gson runs the field initializers before filling
 * fields from the JSON.
 */
public class GetPoisByLocationAndTrip {
    /**
     * When the Tags key is absent, the initializer leaves this as an empty list rather than null.
     * An explicit JSON null still sets it to null.
     */
    @SerializedName("Tags")
    public List<Tag> tags = new ArrayList<>();
    @SerializedName("Zone")
    public Zone zone;
    @SerializedName("Geocode")
    public Geocode geocode;
    @SerializedName("Country")
    public Country country;
    /**
     * Like tags, this list starts empty, so a response without Marketplace yields zero entries
     * instead of null.
     */
    @SerializedName("Marketplace")
    public List<Marketplace> marketplace = new ArrayList<>();
    @SerializedName("Picture")
    public Picture picture;
    @SerializedName("Hotel")
    public Hotel hotel;
    @SerializedName("Thumbnail")
    public Thumbnail thumbnail;
    @SerializedName("City")
    public City city;
    @SerializedName("Poi")
    public Poi poi;
    @SerializedName("Comment")
    public Comment comment;

    /**
     * Every nested class here is inner (non-static), so Java code that builds one directly needs
     * an enclosing instance, as in outer.new Tag().
     */
    public class Tag {

        @SerializedName("name")
        public String name;

    }

    /**
     * Zone, Country and City bind the same four keys (id, name, new_name, translated), but they
     * are distinct classes, so a value of one cannot be assigned to a field of another.
     */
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
     * Each rendition size appears under two keys, with and without a thumb_ prefix, for example
     * thumb_70x70 and 70x70. The two land in separate fields (thumb70x70 and _70x70), and either
     * stays null when its key is absent. The unprefixed ones carry a leading underscore because a
     * Java identifier cannot start with a digit.
     */
    public class Thumbnail {

        @SerializedName("thumb_190x120")
        public String thumb190x120;
        @SerializedName("500x500")
        public String _500x500;
        @SerializedName("thumb_70x70")
        public String thumb70x70;
        @SerializedName("thumb_184x92")
        public String thumb184x92;
        @SerializedName("thumb_750x400")
        public String thumb750x400;
        @SerializedName("190x120")
        public String _190x120;
        @SerializedName("308x204")
        public String _308x204;
        @SerializedName("thumb_500x500")
        public String thumb500x500;
        @SerializedName("380x240")
        public String _380x240;
        @SerializedName("375x200")
        public String _375x200;
        @SerializedName("980x880")
        public String _980x880;
        @SerializedName("thumb_380x240")
        public String thumb380x240;
        @SerializedName("thumb_375x200")
        public String thumb375x200;
        @SerializedName("624x424")
        public String _624x424;
        @SerializedName("70x70")
        public String _70x70;
        @SerializedName("thumb_980x880")
        public String thumb980x880;
        @SerializedName("thumb_630x200")
        public String thumb630x200;
        @SerializedName("thumb_624x424")
        public String thumb624x424;
        @SerializedName("thumb_308x204")
        public String thumb308x204;
        @SerializedName("184x92")
        public String _184x92;
        @SerializedName("thumb_1024x1024")
        public String thumb1024x1024;
        @SerializedName("thumb_240x240")
        public String thumb240x240;
        @SerializedName("750x400")
        public String _750x400;
        @SerializedName("360x360")
        public String _360x360;
        @SerializedName("630x200")
        public String _630x200;
        @SerializedName("240x240")
        public String _240x240;
        @SerializedName("1024x1024")
        public String _1024x1024;

    }

    /**
     * Counts and scores such as pictures_count, total_score and experiences_count are Strings.
     * Gson also accepts a JSON number for a String field and stores its text, so 12 becomes "12"
     * and the caller must parse it back. saved is a Boolean and stays null when absent.
     */
    public class Poi {

        @SerializedName("base_uri")
        public String baseUri;
        @SerializedName("name")
        public String name;
        @SerializedName("address")
        public String address;
        @SerializedName("id_real")
        public String idReal;
        @SerializedName("saved")
        public Boolean saved;
        @SerializedName("selection")
        public String selection;
        @SerializedName("extracategory_id")
        public String extracategoryId;
        @SerializedName("quality_programme")
        public String qualityProgramme;
        @SerializedName("subcategory_id")
        public String subcategoryId;
        @SerializedName("id")
        public String id;
        @SerializedName("website")
        public String website;
        /**
         * Typed Object, so this is null when the key is absent or null. Otherwise it holds Gson's
         * generic value: a numeric id such as 42 arrives as the Double 42.0.
         */
        @SerializedName("duplicate_of")
        public Object duplicateOf;
        @SerializedName("pictures_count")
        public String picturesCount;
        @SerializedName("total_score")
        public String totalScore;
        @SerializedName("special_score")
        public String specialScore;
        @SerializedName("starred")
        public String starred;
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("experiences_count")
        public String experiencesCount;
        @SerializedName("category_group")
        public String categoryGroup;

    }

    /**
     * user is Object, so a nested user block arrives as a generic map of keys to values rather
     * than a typed class.
     */
    public class Picture {

        @SerializedName("User")
        public Object user;
        @SerializedName("hashcode")
        public String hashcode;

    }

    /**
     * Pairs one MarketActivity with one MarketRelation for each entry of the marketplace list.
     */
    public class Marketplace {

        @SerializedName("MarketActivity")
        public MarketActivity marketActivity;
        @SerializedName("MarketRelation")
        public MarketRelation marketRelation;

    }

    public class MarketRelation {

        @SerializedName("active")
        public String active;
        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;
        @SerializedName("activity_id")
        public String activityId;
        @SerializedName("completed")
        public String completed;
        @SerializedName("element_type")
        public String elementType;
        @SerializedName("id")
        public String id;
        @SerializedName("element_id")
        public String elementId;

    }

    /**
     * price and expire_date are kept as text. activity_type is Object, so its runtime type depends
     * on the JSON value.
     */
    public class MarketActivity {

        @SerializedName("name")
        public String name;
        @SerializedName("category")
        public String category;
        @SerializedName("active")
        public String active;
        @SerializedName("price")
        public String price;
        @SerializedName("expire_date")
        public String expireDate;
        @SerializedName("id")
        public String id;
        @SerializedName("provider_url")
        public String providerUrl;
        @SerializedName("provider")
        public String provider;
        @SerializedName("price_type")
        public String priceType;
        @SerializedName("provider_id")
        public String providerId;
        @SerializedName("activity_type")
        public Object activityType;

    }

    /**
     * Only min_price is numeric (an Integer, null when absent) and opinion_desc a String. The
     * other scalars are Object, so a caller must check the runtime type; a numeric rating, for
     * instance, arrives as a Double.
     */
    public class Hotel {

        @SerializedName("opinion_score")
        public Object opinionScore;
        @SerializedName("min_price")
        public Integer minPrice;
        @SerializedName("Pictures")
        public List<Object> pictures = new ArrayList<>();
        @SerializedName("opinion_count")
        public Object opinionCount;
        @SerializedName("booking_id")
        public Object bookingId;
        @SerializedName("opinion_desc")
        public String opinionDesc;
        @SerializedName("id")
        public Object id;
        @SerializedName("booking_url")
        public Object bookingUrl;
        @SerializedName("unavaible")
        public Object unavaible;
        @SerializedName("currency")
        public Object currency;
        @SerializedName("name")
        public Object name;
        @SerializedName("rating")
        public Object rating;

    }

    /**
     * latitude and longitude are Strings that callers convert before use. distance is Object and
     * may be null.
     */
    public class Geocode {

        @SerializedName("distance")
        public Object distance;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("id")
        public String id;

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

    public class Comment {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("content")
        public String content;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;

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
