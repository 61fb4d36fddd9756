/*
 * Holds one string that Gson maps to the JSON key user_id.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class GetUserSummaryRequestParams {

	@SerializedName("user_id")
	public String userId;
}
