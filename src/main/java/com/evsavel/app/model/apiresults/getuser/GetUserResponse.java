/*
 * Gson envelope for a get-user reply, with code and status strings and the user data under data.
 */
package com.evsavel.app.model.apiresults.getuser;

import com.google.gson.annotations.SerializedName;

public class GetUserResponse {


	@SerializedName(value = "code")
	public String code;

	@SerializedName(value = "status")
	public String status;

	@SerializedName(value = "data")
	public GetUserData data;

}
