/*
 * Gson model of one picture. Its string fields default to empty strings, so an absent key reads as
 * "" rather than null.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

public class Picture {
	
	/**
	 * Unannotated, so under Gson's default naming it maps the key "Picture" to a nested object of
	 * this same type.
	 */
	public Picture Picture;
	
	@SerializedName("id")
	public String ID = "";
	
	@SerializedName("poi_id")
	public String POI_ID = "";
	
	@SerializedName("hashcode")
	public String HASHCODE = "";
	
	@SerializedName("deeplink")
	public String DEEPLINK = "";
	
	@SerializedName("comments_count")
	public String COMMENTS_COUNT = "";
	
	/**
	 * Unannotated, so it reads the key "USER_ID" under default naming.
	 */
	public String USER_ID = "";
	
	public String getHashcode() {
		return HASHCODE;
	}
	
}
