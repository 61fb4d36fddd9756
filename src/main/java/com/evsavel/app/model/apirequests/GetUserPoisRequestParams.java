/*
 * Maps user_id, forceMaster, filter, page and limit; the force field carries the camel-case key
 * forceMaster.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class GetUserPoisRequestParams {
	
	@SerializedName("user_id") public String userId;
	
	@SerializedName("forceMaster") public boolean force;

	@SerializedName("filter") public String filter;

	@SerializedName("page") public int page;

	@SerializedName("limit") public int limit;
}
