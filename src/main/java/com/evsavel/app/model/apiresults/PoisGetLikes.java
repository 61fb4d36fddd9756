/*
 * Gson model for a likes response: status, code and a list of LikesItem entries. Each entry pairs
 * a point of interest and a user with an activity id, a liked flag and a Like list. All nested
 * types are static and carry defaults, so absent keys leave empty strings, empty lists, false or
 * freshly built models.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.Like;
import com.evsavel.app.model.PoiModel;
import com.evsavel.app.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class PoisGetLikes {
  /**
   * Has no SerializedName, so Gson maps it under the key fromCache. It starts false.
   */
  public Boolean fromCache = false;
  @SerializedName("response") public Response response = new Response();

  public static class Response {
    @SerializedName("status") public String status = "";
    @SerializedName("code") public String code = "";

    @SerializedName("data") public List<LikesItem> likes = new ArrayList<LikesItem>();
  }

  public static class LikesItem {
    @SerializedName("Poi") public PoiModel poiModel = new PoiModel();
    @SerializedName("User") public UserModel userModel = new UserModel();
    @SerializedName("activity_id") public String activityId = "";
    @SerializedName("liked") public Boolean liked = false;
    @SerializedName("Likes") public List<Like> likes = new ArrayList<Like>();
  }
}
