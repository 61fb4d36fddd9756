/*
 * Gson model of a friend profile: identity, blog, avatar, about text, follow state, a
 * suspicious-POI level and a nested hometown with city, zone and country names. Unlike
 * GetUserUser, the flags and level come in as boxed Boolean and Integer.
 */
package com.evsavel.app.model.apiresults.profile;

import com.google.gson.annotations.SerializedName;

public class Friend {
  @SerializedName(value = "id")
  public String id;

  @SerializedName(value = "name")
  public String name;

  @SerializedName(value = "username")
  public String username;

  @SerializedName(value = "blog")
  public String blog;

  @SerializedName(value = "avatar")
  public String avatar;

  /**
   * Boxed types, so a missing has_avatar, is_followed or suspicious_pois_level key leaves null
   * rather than false or 0.
   */
  @SerializedName(value = "has_avatar")
  public Boolean hasAvatar;

  @SerializedName(value = "about")
  public String about;

  /**
   * The key here is lowercase hometown, while the City, Zone and Country keys inside it are
   * capitalised.
   */
  @SerializedName(value = "hometown")
  public Hometown hometown;

  @SerializedName(value = "is_followed")
  public Boolean isFollowed;

  @SerializedName(value = "suspicious_pois_level")
  public Integer suspiciousPoisLevel;

  /**
   * The inner classes are non-static, so each City, Zone and Country object belongs to an
   * enclosing Hometown, which belongs to a Friend.
   */
  public class Hometown {
    @SerializedName(value = "City")
    public City city;
    @SerializedName(value = "Zone")
    public Zone zone;
    @SerializedName(value = "Country")
    public Country country;

    public class City {
      @SerializedName("name")
      public String name;
    }

    public class Zone {
      @SerializedName("name")
      public String name;
    }

    public class Country {
      @SerializedName("name")
      public String name;
    }
  }
}
