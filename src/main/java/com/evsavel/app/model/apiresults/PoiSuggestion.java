/*
 * Gson model for one point-of-interest suggestion. selected has no SerializedName and starts
 * false, so it changes only when set in code.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class PoiSuggestion {
  @SerializedName("city") public String poiCity;
  @SerializedName("id") public String poiId;
  @SerializedName("name") public String poiName;
  @SerializedName("category") public String poiCategory;
  @SerializedName("image") public String poiImage;
  public boolean selected = false;
}
