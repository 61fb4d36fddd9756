/*
 * Gson model for nearby popular points of interest: status and code plus a Data block whose "Pois"
 * list lands in NEARBY_POIS.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.FullPoi;

import java.util.ArrayList;
import java.util.List;

public class PoisPopularityNearby {
  /**
   * Has no SerializedName, so Gson matches it by its field name "response".
   */
  public Response response = new Response();

  public class Response {
    @SerializedName("status") public String status = "";
    @SerializedName("code") public String code = "";
    @SerializedName("data") public Data DATA = new Data();
  }

  public static class Data {
    @SerializedName("Pois") public List<FullPoi> NEARBY_POIS = new ArrayList<FullPoi>();
  }
}
