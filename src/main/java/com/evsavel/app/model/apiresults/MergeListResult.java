/*
 * Gson model for a merge response: a boolean flag under "data" and a "trip" object. The trip holds
 * a list of typed content entries. Each entry's Data block links a city, country, zone, geocode,
 * picture, point of interest, tags and sized thumbnail URLs through capitalized JSON keys. Most
 * scalar values, including ids, counts, scores and coordinates, are Strings, so callers must parse
 * them before doing arithmetic. The nested types are non-static inner classes, so Java code that
 * creates one directly needs an enclosing MergeListResult instance.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MergeListResult {
  /**
   * Starts false, so a response without a "data" key reads as false.
   */
  @SerializedName("data") public boolean data = false;
  @SerializedName("trip") public Trip trip;

  public class City {
    @SerializedName("id") public String id;
    @SerializedName("name") public String name;
    @SerializedName("new_name") public String newName;
    @SerializedName("translated") public String translated;
  }

  public class Comment {
    @SerializedName("avatar") public String avatar;
    @SerializedName("content") public String content;
    @SerializedName("id") public String id;
    @SerializedName("name") public String name;
    @SerializedName("user_id") public String userId;
  }

  public class Content {
    /**
     * The type string is not checked against which Data fields are filled, so any of them may be
     * null.
     */
    @SerializedName("data") public Data data;
    @SerializedName("type") public String type;
  }

  public class Country {
    @SerializedName("id") public String id;
    @SerializedName("name") public String name;
    @SerializedName("new_name") public String newName;
    @SerializedName("translated") public String translated;
  }

  /**
   * Only keys present in the entry's JSON are filled and the rest stay null, so null-check each
   * field before use.
   */
  public class Data {
    @SerializedName("City") public City city;
    @SerializedName("Comment") public Comment comment;
    @SerializedName("Country") public Country country;
    @SerializedName("Geocode") public Geocode geocode;
    /**
     * Hotel and Rating are declared Object, so Gson fills them with whatever JSON it finds, as
     * maps, lists, strings, doubles or booleans, and callers must inspect the runtime type.
     */
    @SerializedName("Hotel") public Object hotel;
    @SerializedName("Picture") public Picture picture;
    @SerializedName("Poi") public Poi poi;
    @SerializedName("Rating") public Object rating;
    @SerializedName("Tags") public List<Tag> tags = null;
    /**
     * Trip.thumbnail carries only a hashcode, but this thumbnail maps one URL string per image
     * size key.
     */
    @SerializedName("Thumbnail") public Thumbnail1 thumbnail;
    @SerializedName("Zone") public Zone zone;
  }

  public class Geocode {
    /**
     * Distance is untyped like Hotel, and latitude and longitude are Strings that must be parsed
     * before use.
     */
    @SerializedName("distance") public Object distance;
    @SerializedName("id") public String id;
    @SerializedName("latitude") public String latitude;
    @SerializedName("longitude") public String longitude;
  }

  public class Picture {
    @SerializedName("base_color") public String baseColor;
    @SerializedName("hashcode") public String hashcode;
    @SerializedName("id") public String id;
    @SerializedName("User") public User user;
  }

  public class Poi {
    @SerializedName("address") public String address;
    @SerializedName("base_uri") public String baseUri;
    @SerializedName("category_group") public String categoryGroup;
    @SerializedName("city_id") public String cityId;
    @SerializedName("duplicate_of") public Object duplicateOf;
    @SerializedName("experiences_count") public String experiencesCount;
    @SerializedName("extracategory_id") public String extracategoryId;
    @SerializedName("id") public String id;
    /**
     * Per-language ids with the suffixes de, en, es, fr, it and pt, kept next to id and id_real.
     */
    @SerializedName("id_de") public String idDe;
    @SerializedName("id_en") public String idEn;
    @SerializedName("id_es") public String idEs;
    @SerializedName("id_fr") public String idFr;
    @SerializedName("id_it") public String idIt;
    @SerializedName("id_pt") public String idPt;
    @SerializedName("id_real") public String idReal;
    @SerializedName("name") public String name;
    @SerializedName("pictures_count") public String picturesCount;
    @SerializedName("quality_programme") public String qualityProgramme;
    /**
     * This is the only Boolean in Poi, so it is null rather than false when the key is absent.
     */
    @SerializedName("saved") public Boolean saved;
    @SerializedName("selection") public String selection;
    @SerializedName("special_score") public String specialScore;
    @SerializedName("starred") public String starred;
    @SerializedName("subcategory_id") public String subcategoryId;
    @SerializedName("subcategory_name") public String subcategoryName;
    @SerializedName("total_score") public String totalScore;
    @SerializedName("website") public String website;
  }

  public class Tag {
    @SerializedName("name") public String name;
  }

  public class Thumbnail {
    @SerializedName("hashcode") public String hashcode;
  }

  public class Thumbnail1 {
    /**
     * Keys such as "1024x1024" start with a digit and are not valid Java identifiers, so each
     * field takes an underscore prefix. The thumb_ keys map to separate fields.
     */
    @SerializedName("1024x1024") public String _1024x1024;
    @SerializedName("184x92") public String _184x92;
    @SerializedName("190x120") public String _190x120;
    @SerializedName("240x240") public String _240x240;
    @SerializedName("308x204") public String _308x204;
    @SerializedName("360x360") public String _360x360;
    @SerializedName("375x200") public String _375x200;
    @SerializedName("380x240") public String _380x240;
    @SerializedName("500x500") public String _500x500;
    @SerializedName("624x424") public String _624x424;
    @SerializedName("630x200") public String _630x200;
    @SerializedName("70x70") public String _70x70;
    @SerializedName("750x400") public String _750x400;
    @SerializedName("980x880") public String _980x880;
    @SerializedName("thumb_1024x1024") public String thumb1024x1024;
    @SerializedName("thumb_184x92") public String thumb184x92;
    @SerializedName("thumb_190x120") public String thumb190x120;
    @SerializedName("thumb_240x240") public String thumb240x240;
    @SerializedName("thumb_308x204") public String thumb308x204;
    @SerializedName("thumb_375x200") public String thumb375x200;
    @SerializedName("thumb_380x240") public String thumb380x240;
    @SerializedName("thumb_500x500") public String thumb500x500;
    @SerializedName("thumb_624x424") public String thumb624x424;
    @SerializedName("thumb_630x200") public String thumb630x200;
    @SerializedName("thumb_70x70") public String thumb70x70;
    @SerializedName("thumb_750x400") public String thumb750x400;
    @SerializedName("thumb_980x880") public String thumb980x880;
  }

  /**
   * The nested "Trip" key holds the trip's own attributes in Trip1. The sibling keys hold its
   * content list, user and hashcode thumbnail, and Location, Patro and Privileges are untyped.
   */
  public class Trip {
    @SerializedName("Content") public List<Content> content = null;
    @SerializedName("Location") public Object location;
    @SerializedName("Patro") public Object patro;
    @SerializedName("Privileges") public Object privileges;
    @SerializedName("Thumbnail") public Thumbnail thumbnail;
    @SerializedName("Trip") public Trip1 trip;
    @SerializedName("User") public User user;
  }

  public class Trip1 {
    @SerializedName("auto") public String auto;
    @SerializedName("creation_date") public String creationDate;
    @SerializedName("destinations_count") public String destinationsCount;
    @SerializedName("featured_color") public String featuredColor;
    @SerializedName("id") public String id;
    @SerializedName("last_update") public String lastUpdate;
    @SerializedName("last_user_update") public Object lastUserUpdate;
    @SerializedName("name") public String name;
    @SerializedName("name_en") public String nameEn;
    @SerializedName("name_es") public String nameEs;
    @SerializedName("name_fr") public String nameFr;
    @SerializedName("name_it") public String nameIt;
    @SerializedName("name_pt") public String namePt;
    @SerializedName("poi_count") public String poiCount;
    /**
     * private is a Java keyword, so the field is named _private; like the counts and score, it
     * holds a String.
     */
    @SerializedName("private") public String _private;
    @SerializedName("saved_date") public Object savedDate;
    @SerializedName("score") public String score;
    @SerializedName("starred") public String starred;
    @SerializedName("url") public String url;
    @SerializedName("user_count") public String userCount;
    @SerializedName("user_id") public String userId;
  }

  /**
   * Shared by Picture.user and Trip.user.
   */
  public class User {
    @SerializedName("avatar") public String avatar;
    @SerializedName("has_avatar") public String hasAvatar;
    @SerializedName("id") public String id;
    @SerializedName("name") public String name;
    @SerializedName("suspicious_pois_level") public String suspiciousPoisLevel;
    @SerializedName("username") public String username;
  }

  public class Zone {
    @SerializedName("id") public String id;
    @SerializedName("name") public String name;
    @SerializedName("new_name") public String newName;
    @SerializedName("translated") public String translated;
  }
}
