/*
 * Gson model of a user record: identity, profile texts, avatar and header flags, privileges,
 * hometown and a suspicious-POI level. Nearly every value is kept as a string exactly as the JSON
 * gives it.
 */
package com.evsavel.app.model.apiresults.getuser;

import com.google.gson.annotations.SerializedName;

public class GetUserUser {

  @SerializedName(value = "id")
  public String id;

  @SerializedName(value = "username")
  public String username;

  @SerializedName(value = "name")
  public String name;

  @SerializedName(value = "website")
  public String website;

  @SerializedName(value = "avatar")
  public String avatar;

  @SerializedName(value = "has_avatar")
  public String hasAvatar;

  /**
   * Typed as Object, so Gson fills in whatever shape arrives: a string stays a String, a number
   * becomes a Double and an object becomes a map. Callers must check the type.
   */
  @SerializedName(value = "gender")
  public Object gender;

  @SerializedName(value = "about")
  public String about;

  @SerializedName(value = "hometown_id")
  public String homeTownId;

  @SerializedName(value = "city_id")
  public String cityId;

  @SerializedName(value = "header_image")
  public String headerImage;

  @SerializedName(value = "has_header_background")
  public String hasHeaderBackground;

  @SerializedName(value = "privileges")
  public String privileges;

  /**
   * Reuses the Hometown shape from GetUserData, here under the capitalised Hometown key.
   */
  @SerializedName(value = "Hometown")
  public GetUserData.Hometown hometown;

  @SerializedName(value = "suspicious_pois_level")
  public String suspiciousPoisLevel;
}
