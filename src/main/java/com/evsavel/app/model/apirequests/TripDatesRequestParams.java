/*
 * Maps a trip id, a name and arrival and departure times for Gson.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class TripDatesRequestParams {
	
	/**
	 * tripId goes out under the plain key id. The two times below are strings, so no date format
	 * is checked.
	 */
	@SerializedName("id")
	public String tripId;

	@SerializedName("trip_name")
	public String tripName;

	@SerializedName("arrival_time")
	public String arrivalTime;

	@SerializedName("departure_time")
	public String departureTime;
}
