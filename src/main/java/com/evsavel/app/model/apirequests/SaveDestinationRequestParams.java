/*
 * Maps user_id and location_id as longs that default to 0, plus a location_type string.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class SaveDestinationRequestParams {
	
	@SerializedName("user_id")
	public long userId;
	
	@SerializedName("location_id")
	public long locationId;
	
	@SerializedName("location_type")
	public String locationType;
}
