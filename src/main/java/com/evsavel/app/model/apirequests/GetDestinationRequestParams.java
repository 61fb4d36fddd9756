/*
 * Maps paging, user and section fields for Gson, with id and page as primitive ints that default
 * to 0.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class GetDestinationRequestParams {
	
	@SerializedName("id") public int id;
	
	@SerializedName("ip") public String ip;
	
	@SerializedName("user_id") public String userId;
	
	@SerializedName("type") public String type;
	
	@SerializedName("page") public int page;
	
	@SerializedName("section_key") public String sectionKey;
	
	/**
	 * get_trips starts as the string "1", so it carries a value unless a caller changes it.
	 */
	@SerializedName("get_trips") public String addLists = "1";

	@SerializedName("limit") public String limit;
}
