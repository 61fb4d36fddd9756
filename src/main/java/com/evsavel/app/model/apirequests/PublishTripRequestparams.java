/*
 * Maps trip_id plus starred and private flags; both flags are primitives that default to false.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class PublishTripRequestparams {

	@SerializedName("trip_id")
	public String tripId;
	
	@SerializedName("starred")
	public boolean starredTrip;
	
	@SerializedName("private")
	public boolean privateTrip;

}
