/*
 * Gson model for a draft-creation response: a status and code pair plus the created Draft under
 * "data". Draft is a static nested class with a no-argument constructor, so its numbers start at 0
 * and its strings empty, and absent keys keep those values. Response is an inner class, so Java
 * code that builds one needs a PoisCreateDraft.
 */
package com.evsavel.app.model.apiresults;

import com.google.gson.annotations.SerializedName;

public class PoisCreateDraft {
  @SerializedName("response") public Response response = new Response();

  public class Response {
    @SerializedName("status") public String status = "";
    @SerializedName("code") public String code = "";
    @SerializedName("data") public Draft DRAFT = new Draft();
  }

  public static class Draft {
    @SerializedName("id") public int ID = 0;
    @SerializedName("aux_id") public int AUX_ID = 0;
    @SerializedName("user_id") public int USER_ID = 0;
    @SerializedName("draft_type") public String DRAFT_TYPE = "";
    @SerializedName("content") public String CONTENT = "";
    @SerializedName("created") public String CREATED = "";
    @SerializedName("private") public int PRIVATE = 0;
  }
}
