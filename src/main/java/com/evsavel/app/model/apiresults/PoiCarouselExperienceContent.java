/*
 * Gson model for a carousel experience: a comment and a rating string plus pictures, each with a
 * URL, a local reference and a needToUpload flag.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PoiCarouselExperienceContent {
  @SerializedName("comment") public String comment;
  @SerializedName("rating") public String rating;
  /**
   * Read from the JSON key "elements", not "pictures".
   */
  @SerializedName("elements") public ArrayList<PoiCarouselPicture> pictures;

  public class PoiCarouselPicture {
    @SerializedName("url") public String url;
    @SerializedName("local_reference") public String localReference;
    @SerializedName("need_to_upload") public boolean needToUpload;
  }
}
