/*
 * Holds two strings that Gson maps to the JSON keys trip_id and name.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class ChangeTripNameRequestParams {

	@SerializedName("trip_id")
	public String tripId;
	
	@SerializedName("name")
	public String name;
}
