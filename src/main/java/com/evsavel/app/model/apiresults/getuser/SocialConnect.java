/*
 * Gson model of a social-connect reply, pairing a permissions resource under permissions with a
 * user record under user.
 */
package com.evsavel.app.model.apiresults.getuser;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.data.permissions.model.PermissionsResource;

public class SocialConnect {

  @SerializedName(value = "permissions")
  public PermissionsResource permissionsResource;

  @SerializedName(value = "user")
  public GetUserUser user;

}
