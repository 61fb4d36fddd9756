/*
 * Maps user_id and trip_id strings for Gson.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class NotifyPublishedRequestparams {
	
	@SerializedName("user_id")
	public String userId;
	
	@SerializedName("trip_id")
	public String tripId;
}
