/*
 * Outermost Gson wrapper: the whole get-user reply sits under the response key.
 */
package com.evsavel.app.model.apiresults.getuser;

import com.google.gson.annotations.SerializedName;

public class GetUserResult {

	@SerializedName(value = "response")
	public GetUserResponse response;

}
