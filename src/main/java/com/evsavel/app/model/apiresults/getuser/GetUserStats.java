/*
 * Gson model of a user's social and trip counters. Every count is kept as the string the JSON
 * gives, so callers must parse any number they need themselves.
 */
package com.evsavel.app.model.apiresults.getuser;

import com.google.gson.annotations.SerializedName;

public class GetUserStats {

  @SerializedName(value = "followers")
  public String followers;

  @SerializedName(value = "following")
  public String following;

  @SerializedName(value = "trips")
  public String trips;

  @SerializedName(value = "likes_done")
  public String likesDone;

  @SerializedName(value = "pois_with_comments")
  public String poisWithComments;

  /**
   * Public and private trip counts come under separate keys, and nothing here checks them against
   * trips.
   */
  @SerializedName(value = "public_trips")
  public String publicTrips;

  @SerializedName(value = "private_trips")
  public String privateTrips;

  @SerializedName(value = "likes_received")
  public String likesReceived;

  @SerializedName(value = "buyed_trips")
  public String buyedTrips;
}
