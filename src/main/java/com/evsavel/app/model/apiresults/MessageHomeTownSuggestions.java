/*
 * Gson model for one home-town suggestion, giving the id and display name of a city along with its
 * country and zone.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class MessageHomeTownSuggestions {

  @SerializedName("city_id") public String cityId;
  @SerializedName("city_name") public String cityName;
  @SerializedName("country_id") public String countryId;
  @SerializedName("country_name") public String countryName;
  @SerializedName("zone_id") public String zoneId;
  @SerializedName("zone_name") public String zoneName;
}
