/*
 * Maps user, list, location, keyword and limit fields for Gson.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class SearchPoisForListRequestParams {
	
	@SerializedName("user_id")
	public String userId;
	
	/**
	 * listId goes out under trip_id and keyword under match; both Longs can stay null.
	 */
	@SerializedName("trip_id")
	public Long listId;
	
	@SerializedName("location_id")
	public Long locationId;
	
	@SerializedName("location_level")
	public String locationLevel;
	
	@SerializedName("match")
	public String keyword;
	
	@SerializedName("limit")
	public int limit;
}
