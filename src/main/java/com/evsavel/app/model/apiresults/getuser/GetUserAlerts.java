/*
 * Gson model of a user-alerts reply: code and status strings plus a data object with one int per
 * social network.
 */
package com.evsavel.app.model.apiresults.getuser;

import com.google.gson.annotations.SerializedName;

public class GetUserAlerts {

  @SerializedName(value = "code")
  public String code;

  @SerializedName(value = "status")
  public String status;

  @SerializedName(value = "data")
  public UserAlerts data;

  public static class UserAlerts {

    /**
     * Primitive ints, so a key missing from the JSON leaves 0.
     */
    @SerializedName(value = "facebook")
    public int facebook;

    @SerializedName(value = "twitter")
    public int twitter;

    @SerializedName(value = "google")
    public int google;
  }

}
