/*
 * Maps a name and a group_id string for Gson.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class SetGroupNameRequestParams {
	
	@SerializedName("name")
	public String name;
	
	@SerializedName("group_id")
	public String groupId;
}
