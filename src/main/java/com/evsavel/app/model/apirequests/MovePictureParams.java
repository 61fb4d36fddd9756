/*
 * Maps a name, a list of integer ids under pictures, and group_id and poi_id ints that default to
 * 0.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MovePictureParams {
	
	@SerializedName("name")
	public String name;
	
	@SerializedName("pictures")
	public ArrayList<Integer> pictureId;
	
	
	@SerializedName("group_id")
	public int groupId;
	
	@SerializedName("poi_id")
	public int poiId;

}
