/*
 * Retrofit interface whose three methods each POST to a fixed profile path with no body or query
 * arguments. The response is converted into the declared return type.
 */
package com.evsavel.app.datasources.profile;

import com.evsavel.app.model.apiresults.GetUserSummaryResult;
import com.evsavel.app.model.apiresults.profile.Friend;

import java.util.ArrayList;

import retrofit.http.POST;

public abstract interface ProfileController
{
  @POST(value="/user/profile/summary")
  public abstract GetUserSummaryResult getUserSummary();

  @POST(value="/user/profile/followers")
  public abstract ArrayList<Friend> getFollowers();

  @POST(value="/user/profile/following")
  public abstract ArrayList<Friend> getFollowings();
}
