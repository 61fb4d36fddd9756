/*
 * Maps user_id, trip_id, device_id and key; the field named hash is what Gson writes as key.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class GetTripRequestParams {
	
	@SerializedName("user_id")
	public String userId;
	
	@SerializedName("trip_id")
	public String tripId;
	
	@SerializedName("device_id")
	public String deviceId;
	
	@SerializedName("key")
	public String hash;
}
