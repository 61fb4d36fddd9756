/*
 * Describes the JSON of a full trip view for Gson: the root holds a Response with status, code and
 * Data, and Data carries the trip, its users, a PatroConfig block, locations, related trips and a
 * list of Content items. Each Content pairs a type string with a ContentData record, which links a
 * place (Country, City, Zone, Geocode), a User, pictures and a PoiData block holding point
 * details, a Hotel and Marketplace entries. Every type is an inner class with public fields and no
 * logic. Callers walk the tree directly, and any nested object whose key is absent is left null.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetVisualTripresult {

    /**
     * Null when the root JSON has no "response" key, so every path into the tree starts with a
     * check here.
     */
    @SerializedName("response")
    public Response response;

    public class Booking {

        @Expose
        @SerializedName("city_id")
        public String cityId;

        @Expose
        @SerializedName("city_name_en")
        public String cityNameEn;

        @Expose
        @SerializedName("country_code")
        public String countryCode;

        @Expose
        @SerializedName("url")
        public String url;

    }

    /**
     * Holds a city name in several variants: a base name, suffixed forms (_es, _en, _fr, _it, _de,
     * _pt), new_name forms and translated forms. Each is its own optional key, so any of them may
     * be null while others are set.
     */
    public class City {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("name_es")
        public String nameEs;

        @Expose
        @SerializedName("name_en")
        public String nameEn;

        @Expose
        @SerializedName("name_fr")
        public String nameFr;

        @Expose
        @SerializedName("name_it")
        public String nameIt;

        @Expose
        @SerializedName("name_de")
        public String nameDe;

        @Expose
        @SerializedName("name_pt")
        public String namePt;

        @Expose
        @SerializedName("new_name")
        public String newName;

        @Expose
        @SerializedName("new_name_es")
        public String newNameEs;

        @Expose
        @SerializedName("new_name_en")
        public String newNameEn;

        @Expose
        @SerializedName("new_name_fr")
        public String newNameFr;

        @Expose
        @SerializedName("new_name_it")
        public String newNameIt;

        @Expose
        @SerializedName("new_name_de")
        public String newNameDe;

        @Expose
        @SerializedName("new_name_pt")
        public String newNamePt;

        @Expose
        @SerializedName("translated")
        public String translated;

        @Expose
        @SerializedName("translated_es")
        public String translatedEs;

        @Expose
        @SerializedName("translated_en")
        public String translatedEn;

        @Expose
        @SerializedName("translated_fr")
        public String translatedFr;

        @Expose
        @SerializedName("translated_it")
        public String translatedIt;

        @Expose
        @SerializedName("translated_de")
        public String translatedDe;

        @Expose
        @SerializedName("translated_pt")
        public String translatedPt;

    }

    /**
     * One item of trip content. Date and time values stay as raw strings, so parsing them and
     * handling empty or malformed text is left to the reader.
     */
    public class ContentData {

        @SerializedName("id")
        public String id;
        @SerializedName("trip_date_start")
        public String tripDateStart;
        @SerializedName("trip_date_end")
        public String tripDateEnd;
        @SerializedName("post_time")
        public String postTime;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("LevelTxt")
        public String LevelTxt;
        @SerializedName("Level")
        public String Level;
        @SerializedName("SectionKey")
        public String SectionKey;
        /**
         * Country and City here are the outer multilingual classes. PoiData uses the shorter
         * Data.City and Data.Country instead, so a city reached through ContentData and one
         * reached through PoiData expose different fields.
         */
        @SerializedName("Country")
        public Country Country;
        @SerializedName("City")
        public City City;
        @SerializedName("Zone")
        public Zone Zone;
        @SerializedName("User")
        public User User;
        @SerializedName("Geocode")
        public Geocode Geocode;
        @SerializedName("PoiData")
        public PoiData poiData;
        @SerializedName("selected_pic_hashcode")
        public String selectedPicHashcode;
        @SerializedName("Pictures")
        public Pictures Pictures;
        @SerializedName("deep_link")
        public String deepLink;

    }

    /**
     * Follows the same multilingual pattern as City plus an iso2 code, but declares no new_name_es
     * key. A value sent under that key is therefore not kept.
     */
    public class Country {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("iso2")
        public String iso2;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("name_es")
        public String nameEs;

        @Expose
        @SerializedName("name_en")
        public String nameEn;

        @Expose
        @SerializedName("name_fr")
        public String nameFr;

        @Expose
        @SerializedName("name_it")
        public String nameIt;

        @Expose
        @SerializedName("name_de")
        public String nameDe;

        @Expose
        @SerializedName("name_pt")
        public String namePt;

        @Expose
        @SerializedName("new_name")
        public String newName;

        @Expose
        @SerializedName("new_name_en")
        public String newNameEn;

        @Expose
        @SerializedName("new_name_fr")
        public String newNameFr;

        @Expose
        @SerializedName("new_name_it")
        public String newNameIt;

        @Expose
        @SerializedName("new_name_de")
        public String newNameDe;

        @Expose
        @SerializedName("new_name_pt")
        public String newNamePt;

        @Expose
        @SerializedName("translated")
        public String translated;

        @Expose
        @SerializedName("translated_es")
        public String translatedEs;

        @Expose
        @SerializedName("translated_en")
        public String translatedEn;

        @Expose
        @SerializedName("translated_fr")
        public String translatedFr;

        @Expose
        @SerializedName("translated_it")
        public String translatedIt;

        @Expose
        @SerializedName("translated_de")
        public String translatedDe;

        @Expose
        @SerializedName("translated_pt")
        public String translatedPt;

    }

    /**
     * The list initializers run when a Data is built with a constructor. An explicit JSON null for
     * one of these keys stores null over the list, so readers of parsed data still need a null
     * check before iterating.
     */
    public class Data {

        @SerializedName("Users")
        public List<User> Users = new ArrayList<>();
        @SerializedName("UsersSaved")
        public List<UsersSaved> UsersSaved = new ArrayList<>();
        @SerializedName("Trip")
        public Trip Trip;
        @SerializedName("Thumbnail")
        public Thumbnail Thumbnail;
        /**
         * Unlike its neighbours, this field name starts lower-case. Only the annotation string
         * decides which key it reads.
         */
        @SerializedName("PatroConfig")
        public PatroConfig patroConfig;
        @SerializedName("Permission")
        public String Permission;
        /**
         * Declared as Object, so Gson fills it with the generic form of whatever JSON is there
         * (maps, lists, strings, doubles or booleans) rather than the Privileges class below.
         * Callers must check types and cast.
         */
        @SerializedName("Privileges")
        public Object Privileges;
        @SerializedName("Locations")
        public List<Location> Locations = new ArrayList<>();
        @SerializedName("Content")
        public List<Content> Content = new ArrayList<>();
        @SerializedName("RelatedTrips")
        public List<RelatedTrip> relatedTrips = new ArrayList<>();

        /**
         * Nested in Data but read through PoiData.comment. Outside Data it must be named
         * Data.Comment.
         */
        public class Comment {

            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;
            @SerializedName("content")
            public String content;
            @SerializedName("user_id")
            public String userId;
            @SerializedName("avatar")
            public String avatar;

        }

        /**
         * Inside Data the simple name City means this four-field class, not the outer multilingual
         * City. Code written in Data that needs the outer one must qualify it as
         * GetVisualTripresult.City.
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
         * Pairs a type string with its ContentData. Nothing here checks the type, so callers
         * decide from it how to read data.
         */
        public class Content {

            @SerializedName("type")
            public String type;
            @SerializedName("data")
            public ContentData data;

        }

    }

    /**
     * Coordinates are kept as strings; Gson reads a JSON number here as its text. Converting to
     * double is the caller's job and fails on empty or non-numeric text.
     */
    public class Geocode {

        @SerializedName("id")
        public String id;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;

    }

    /**
     * Most fields are Object, so Gson accepts any JSON shape for them, and numbers arrive as
     * Double. Pictures is a list of such generic values.
     */
    public class Hotel {

        @SerializedName("Pictures")
        public List<Object> Pictures = new ArrayList<>();
        @SerializedName("booking_id")
        public Object bookingId;
        /**
         * Read with Gson's long handling. A fractional JSON number such as 12.5 cannot be stored
         * here and fails parsing, while an absent key leaves null.
         */
        @SerializedName("min_price")
        public Long minPrice;
        @SerializedName("currency")
        public Object currency;
        @SerializedName("opinion_desc")
        public String opinionDesc;
        @SerializedName("opinion_count")
        public Object opinionCount;
        @SerializedName("rating")
        public Object rating;
        @SerializedName("opinion_score")
        public Object opinionScore;
        /**
         * The key string must match the server's spelling character for character; altering it
         * silently stops this field from being filled.
         */
        @SerializedName("unavaible")
        public Object unavaible;
        @SerializedName("id")
        public Object id;

    }

    /**
     * count is a Long wrapper, null when the key is absent.
     */
    public class Location {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("new_name")
        public String newName;
        @SerializedName("translated")
        public String translated;
        @SerializedName("count")
        public Long count;

    }

    /**
     * Price and expiry are kept as strings with no parsing or validation here. activityType is
     * Object, so its shape is whatever the JSON sends.
     */
    public class MarketActivity {

        @SerializedName("id")
        public String id;
        @SerializedName("provider_id")
        public String providerId;
        @SerializedName("provider")
        public String provider;
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public String price;
        @SerializedName("category")
        public String category;
        @SerializedName("price_type")
        public String priceType;
        @SerializedName("activity_type")
        public Object activityType;
        @SerializedName("active")
        public String active;
        @SerializedName("expire_date")
        public String expireDate;
        @SerializedName("provider_url")
        public String providerUrl;

    }

    /**
     * Every field, including the completed and active flags, is a string. Any truth test depends
     * on how the caller compares the text.
     */
    public class MarketRelation {

        @SerializedName("id")
        public String id;
        @SerializedName("element_id")
        public String elementId;
        @SerializedName("element_type")
        public String elementType;
        @SerializedName("activity_id")
        public String activityId;
        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;
        @SerializedName("completed")
        public String completed;
        @SerializedName("active")
        public String active;

    }

    /**
     * Pairs one MarketRelation with one MarketActivity. PoiData holds a list of these, and either
     * half may be null.
     */
    public class Marketplace {

        @SerializedName("MarketRelation")
        public MarketRelation MarketRelation;
        @SerializedName("MarketActivity")
        public MarketActivity MarketActivity;

    }

    /**
     * Colours, flags and URLs are plain strings, taken as the server sends them with no checks.
     */
    public class PatroConfig {

        @SerializedName("id")
        public String id;
        @SerializedName("trip_id")
        public String tripId;
        @SerializedName("background_url")
        public String backgroundUrl;
        @SerializedName("blur")
        public String blur;
        @SerializedName("prod_flag")
        public String prodFlag;
        @SerializedName("country_iso")
        public String countryIso;
        @SerializedName("pixel_url")
        public String pixelUrl;
        @SerializedName("claim")
        public String claim;
        @SerializedName("claim_text_color")
        public String claimTextColor;
        @SerializedName("claim_background_color")
        public String claimBackgroundColor;

    }

    public class Picture {

        @SerializedName("hashcode")
        public String hashcode;

    }

    /**
     * Wraps a single Picture under the key "Picture", not a list. A JSON array at that key makes
     * Gson fail with a type mismatch.
     */
    public class Pictures {

        @Expose
        @SerializedName("Picture")
        public Picture Picture;

    }

    /**
     * Counts and scores are strings here, so numeric use needs parsing by the caller.
     */
    public class Poi {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("website")
        public String website;
        @SerializedName("address")
        public String address;
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("subcategory_id")
        public String subcategoryId;
        @SerializedName("base_uri")
        public String baseUri;
        @SerializedName("selection")
        public String selection;
        @SerializedName("quality_programme")
        public String qualityProgramme;
        @SerializedName("experiences_count")
        public String experiencesCount;
        @SerializedName("pictures_count")
        public String picturesCount;
        @SerializedName("special_score")
        public String specialScore;
        @SerializedName("starred")
        public String starred;
        @SerializedName("category_group")
        public String categoryGroup;
        @SerializedName("extracategory_id")
        public String extracategoryId;
        @SerializedName("total_score")
        public String totalScore;

    }

    /**
     * Mixes outer types (Geocode, Zone, Thumbnail, Hotel, Poi) with Data's nested City, Country
     * and Comment. Outside Data those must be written with the Data prefix. The Tags and
     * Marketplace lists follow the same null rule as Data's lists.
     */
    public class PoiData {

        @SerializedName("Geocode")
        public Geocode Geocode;
        @SerializedName("Tags")
        public List<Tag> Tags = new ArrayList<>();
        @SerializedName("Thumbnail")
        public Thumbnail Thumbnail;
        @SerializedName("Level")
        public String Level;
        @SerializedName("Picture")
        public Picture Picture;
        @SerializedName("Marketplace")
        public List<Marketplace> Marketplace = new ArrayList<>();
        @SerializedName("Zone")
        public Zone Zone;
        @SerializedName("City")
        public Data.City city;
        @SerializedName("Country")
        public Data.Country country;
        @SerializedName("Hotel")
        public Hotel Hotel;
        @SerializedName("LevelTxt")
        public String LevelTxt;
        @SerializedName("Poi")
        public Poi Poi;
        @SerializedName("Comment")
        public Data.Comment comment;

    }

    /**
     * Privileges and User refer to each other, so the Java types nest without limit. Gson only
     * builds as many levels as the JSON actually contains.
     */
    public class Privileges {

        @SerializedName("User")
        public User User;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("could_edit")
        public String couldEdit;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("is_admin")
        public String isAdmin;
        @SerializedName("app_numeric_version")
        public Object appNumericVersion;

    }

    /**
     * All fields are strings, including has_transaction.
     */
    public class RelatedTrip {

        @SerializedName("trip_id")
        public String tripId;
        @SerializedName("trip_name")
        public String tripName;
        @SerializedName("trip_image")
        public String tripImage;
        @SerializedName("url")
        public String url;
        @SerializedName("has_transaction")
        public String hasTransaction;

    }

    /**
     * status and code are strings. Nothing here checks them before data is read.
     */
    public class Response {

        @SerializedName("status")
        public String status;
        @SerializedName("code")
        public String code;
        @SerializedName("data")
        public Data data;

    }

    public class Tag {

        @SerializedName("name")
        public String name;

    }

    /**
     * Each size appears twice, once under a thumb_-prefixed key and once under a bare key like
     * "70x70". Java identifiers cannot start with a digit, so the bare-key fields carry a leading
     * underscore. Each key is independent, so either form may be null while the other is set.
     */
    public class Thumbnail {

        @SerializedName("hashcode")
        public String hashcode;
        @SerializedName("thumb_70x70")
        public String thumb70x70;
        @SerializedName("thumb_184x92")
        public String thumb184x92;
        @SerializedName("thumb_308x204")
        public String thumb308x204;
        @SerializedName("thumb_375x200")
        public String thumb375x200;
        @SerializedName("thumb_500x500")
        public String thumb500x500;
        @SerializedName("thumb_630x200")
        public String thumb630x200;
        @SerializedName("thumb_624x424")
        public String thumb624x424;
        @SerializedName("thumb_750x400")
        public String thumb750x400;
        @SerializedName("thumb_980x880")
        public String thumb980x880;
        @SerializedName("thumb_1024x1024")
        public String thumb1024x1024;
        @SerializedName("thumb_380x240")
        public String thumb380x240;
        @SerializedName("thumb_240x240")
        public String thumb240x240;
        @SerializedName("thumb_190x120")
        public String thumb190x120;
        @SerializedName("70x70")
        public String _70x70;
        @SerializedName("184x92")
        public String _184x92;
        @SerializedName("308x204")
        public String _308x204;
        @SerializedName("375x200")
        public String _375x200;
        @SerializedName("500x500")
        public String _500x500;
        @SerializedName("630x200")
        public String _630x200;
        @SerializedName("624x424")
        public String _624x424;
        @SerializedName("750x400")
        public String _750x400;
        @SerializedName("980x880")
        public String _980x880;
        @SerializedName("1024x1024")
        public String _1024x1024;
        @SerializedName("380x240")
        public String _380x240;
        @SerializedName("240x240")
        public String _240x240;
        @SerializedName("190x120")
        public String _190x120;

    }

    /**
     * The key "private" is stored in _private because private is a Java keyword. Flags and counts
     * are strings; only isTripFromAlbum is typed Boolean.
     */
    public class Trip {

        @SerializedName("id")
        public String id;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        @SerializedName("private")
        public String _private;
        @SerializedName("creation_date")
        public String creationDate;
        @SerializedName("score")
        public String score;
        @SerializedName("last_update")
        public String lastUpdate;
        @SerializedName("destinations_count")
        public String destinationsCount;
        @SerializedName("poi_count")
        public String poiCount;
        @SerializedName("user_count")
        public String userCount;
        @SerializedName("has_transaction")
        public String hasTransaction;
        @SerializedName("patro")
        public String patro;
        @SerializedName("url")
        public String url;
        @SerializedName("price_tier")
        public String priceTier;
        @SerializedName("in_store")
        public String inStore;
        @SerializedName("app_store_inapp_id")
        public String appStoreInappId;
        @SerializedName("adults_only")
        public String adultsOnly;
        @SerializedName("promoted")
        public String promoted;
        @SerializedName("promoted_author")
        public String promotedAuthor;
        @SerializedName("starred")
        public String starred;
        @SerializedName("last_chat_update")
        public String lastChatUpdate;
        @SerializedName("is_trip_from_album")
        public Boolean isTripFromAlbum;

    }

    /**
     * The profile fields sit one level down, under the key "User" in userDetails, so a name is
     * reached as user.userDetails.name. Privileges nests another User in turn.
     */
    public class User {

        @SerializedName("User")
        public UserDetails userDetails;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("is_admin")
        public String isAdmin;
        @SerializedName("could_edit")
        public String couldEdit;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("app_numeric_version")
        public Object appNumericVersion;
        @SerializedName("Privileges")
        public Privileges Privileges;

    }

    /**
     * versionCheck is an Integer wrapper, null when absent, while version accepts any JSON shape.
     */
    public class UserDetails {

        @SerializedName("id")
        public String id;
        @SerializedName("username")
        public String username;
        @SerializedName("name")
        public String name;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("has_avatar")
        public String hasAvatar;
        @SerializedName("chat_available")
        public String chatAvailable;
        @SerializedName("version")
        public Object version;
        @SerializedName("version_check")
        public Integer versionCheck;

    }

    /**
     * Its "User" key maps to the outer User type, so profile fields are reached through
     * User.userDetails. notificationId accepts any JSON shape.
     */
    public class UsersSaved {

        @SerializedName("User")
        public User User;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("is_admin")
        public String isAdmin;
        @SerializedName("could_edit")
        public String couldEdit;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("app_numeric_version")
        public Object appNumericVersion;
        @SerializedName("notification_id")
        public Object notificationId;

    }

    /**
     * Same four-field shape as Data.City and Data.Country, but a separate type.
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

}
