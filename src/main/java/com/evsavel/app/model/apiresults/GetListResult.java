/*
 * Maps a trip reply to Gson fields shaped like GetListResponse but without its Patro block and
 * several members: a Trip header, Privileges, the owner User, a cover Thumbnail, Location ids and
 * a Content list of typed entries. Each entry's Data may hold a poi, a hotel, geography, a
 * comment, tags, a picture and a size-keyed ThumbnailRes. Almost all scalars are strings, Object
 * fields accept any JSON shape, and only the lists have initialisers.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetListResult {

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
     * type is kept as a raw string with no validation here, and data holds the payload.
     */
    public class Content {

        @SerializedName("data")
        public Data data;
        @SerializedName("type")
        public String type;

    }

    /**
     * Only members whose keys appear are filled, so several of poi, hotel, city, zone and country
     * may be null in one entry. Unlike GetListResponse.Data it has no Level, LevelTxt or
     * Marketplace, and Gson skips those keys if the server sends them.
     */
    public class Data {

        @SerializedName("Thumbnail")
        public ThumbnailRes thumbnail;
        @SerializedName("Tags")
        public List<Tag> tags = new ArrayList<>();
        @SerializedName("Comment")
        public Comment comment;
        @SerializedName("Picture")
        public Picture picture;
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
     * Every owner value is a String, so comparisons on id or has_avatar need explicit parsing.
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
     * distance is Object here, so it may arrive as a string, a Double or null. latitude and
     * longitude are strings that need parsing, for example Double.parseDouble("41.38") gives
     * 41.38.
     */
    public class Geocode {

        @SerializedName("id")
        public String id;
        @SerializedName("distance")
        public Object distance;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;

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
     * Has only four scalar members, all Object, so Gson keeps any JSON type. Keys such as
     * min_price, which GetListResponse.Hotel reads, are skipped here.
     */
    public class Hotel {

        @SerializedName("id")
        public Object id;
        @SerializedName("name")
        public Object name;
        @SerializedName("rating")
        public Object rating;
        @SerializedName("currency")
        public Object currency;
        @SerializedName("Pictures")
        public List<Object> pictures = new ArrayList<>();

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
     * Counts and score are strings, and featured_color is Object, whereas GetListResponse.Trip
     * types it as String.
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
        @SerializedName("last_update")
        public String lastUpdate;
        @SerializedName("featured_color")
        public Object featuredColor;

    }

    /**
     * Has the same key set as GetListResponse.ThumbnailData. Most sizes come with and without the
     * thumb_ prefix and 360x360 only without it, so a reader may need to try both names.
     */
    public class ThumbnailRes {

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
         * The underscore prefix is there because Java identifiers cannot start with a digit.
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
     * These Integer flags are null when a key is absent, and this class has no could_edit member.
     */
    public class Privileges {

        @SerializedName("follower")
        public Integer follower;
        @SerializedName("is_admin")
        public Integer isAdmin;

    }

    public class Picture {

        @SerializedName("hashcode")
        public String hashcode;
        @SerializedName("User")
        public Object user;

    }

    /**
     * Holds only the three ids as strings, without the nested Zone, Country or City objects that
     * GetListResponse.Location has.
     */
    public class Location {

        @SerializedName("country_id")
        public String countryId;
        @SerializedName("city_id")
        public String cityId;
        @SerializedName("zone_id")
        public String zoneId;

    }

    /**
     * Smaller than GetListResponse.Poi: it has no rating, scores or duplicate_of, and counts such
     * as pictures_count stay strings.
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
        @SerializedName("starred")
        public String starred;
        @SerializedName("website")
        public String website;
        @SerializedName("selection")
        public String selection;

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
