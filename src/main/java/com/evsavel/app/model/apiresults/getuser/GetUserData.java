/*
 * Gson model of the data block of a get-user reply. It holds the user, a hometown given as nested
 * city, zone and country names, a new-user flag and a language list. Every field starts with a
 * default.
 */
package com.evsavel.app.model.apiresults.getuser;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetUserData {

  /**
   * Each part is created up front, so when the JSON leaves out City, Zone or Country, reading
   * hometown.city.name yields a null name instead of failing on a null object.
   */
  public static class Hometown {

    @SerializedName(value = "City")
    public City city = new City();

    @SerializedName(value = "Zone")
    public Zone zone = new Zone();

    @SerializedName(value = "Country")
    public Country country = new Country();

  }

  public static class Country {

    @SerializedName(value = "name")
    public String name;

  }

  public static class Zone {

    @SerializedName(value = "name")
    public String name;

  }

  public static class City {

    @SerializedName(value = "name")
    public String name;

  }

  @SerializedName(value = "User")
  public GetUserUser user = new GetUserUser();

  @SerializedName(value = "Hometown")
  public Hometown hometown = new Hometown();

  /**
   * Starts as the string "0", so a reply without new_user still reads as that default.
   */
  @SerializedName(value = "new_user")
  public String newUser = "0";

  /**
   * Starts empty, so a reply without langs gives an empty list rather than null.
   */
  @SerializedName(value = "langs")
  public ArrayList<String> langs = new ArrayList<String>();
}
