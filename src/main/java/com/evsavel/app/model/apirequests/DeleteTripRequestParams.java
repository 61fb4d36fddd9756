/*
 * Maps trip_id and a primitive delete flag, which defaults to false when unset.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class DeleteTripRequestParams {

	@SerializedName("trip_id")
	public String tripId;

	@SerializedName("delete")
	public boolean delete;
}
