/*
 * Maps group_id, trip_id and a boxed delete flag, which unlike a primitive can be left null.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class DeletePoiRequestParams {
	
	@SerializedName("group_id")
	public String groupId;
	
	@SerializedName("trip_id")
	public String tripId;
	
	@SerializedName("delete")
	public Boolean delete;

}
