/*
 * Maps user, city, filter, paging and device fields for Gson.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class GetSavedListsRequestParams {
	
	@SerializedName("user_id")
	public String userId;
	
	@SerializedName("city_id")
	public String cityId;
	
	@SerializedName("filter_name")
	public String filterName;
	
	/**
	 * page, limit, only_mine and only_lists are primitives, so they default to 0 or false and
	 * cannot be left unset like the strings.
	 */
	@SerializedName("page")
	public int page;

	@SerializedName("only_mine")
	public boolean onlyMine;

	@SerializedName("filter_poi")
	public String filterPoi;

	@SerializedName("only_lists")
	public boolean onlyLists;

	@SerializedName("device_id")
	public String deviceId;

	@SerializedName("limit")
	public int limit;
}
