/*
 * Gson model for the result of moving pictures: a point-of-interest record with ids, names, time
 * bounds and a starred picture, plus a picture list and point-of-interest suggestions.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MovePicturesResult {
  @SerializedName("deleted") public String deleted;
  @SerializedName("experience") public String experience;
  @SerializedName("id") public String id;
  @SerializedName("max_time") public String maxTime;
  @SerializedName("min_time") public String minTime;
  @SerializedName("new_poi_name") public String newPoiName;
  @SerializedName("reference_id") public String referenceId;
  @SerializedName("starred_picture_id") public String starredPictureId;
  @SerializedName("poi_name") public String poiName;
  @SerializedName("userId") public String userId;
  @SerializedName("poi_id") public String poiId;

  /**
   * Both lists start empty, so a response lacking either key yields an empty list, but an explicit
   * JSON null still sets the field to null. Elements reuse the picture type from GetTripResult.
   */
  @SerializedName("pictures") public List<GetTripResult.Picture> pictures =
      new ArrayList<GetTripResult.Picture>();

  @SerializedName("poi_suggestions") public List<PoiSuggestion> poiSuggestions =
      new ArrayList<PoiSuggestion>();

}
