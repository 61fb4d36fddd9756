/*
 * Maps poi_id and group_id strings for Gson.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class SetPoiRequestParams {
	
	@SerializedName("poi_id")
	public String poiId;
	
	@SerializedName("group_id")
	public String groupId;
	
}
