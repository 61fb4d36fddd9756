/*
 * Maps user, count, section, page, filter and four boolean flags for Gson.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class GetUserTripsRequestParams {
	
	@SerializedName("user_id")
	public String userId;
	
	@SerializedName("count")
	public int count;
	
	@SerializedName("section")
	public String section;

	@SerializedName("page")
	public int page;

	/**
	 * The four flags start false; the Java names avoid the reserved words public and private,
	 * which are used here as JSON keys.
	 */
	@SerializedName("public")
	public boolean publicFilter = false;

	@SerializedName("private")
	public boolean privateFilter = false;

	@SerializedName("draft")
	public boolean draftFilter = false;

	@SerializedName("lite")
	public boolean lite = false;
	
	@SerializedName("filter")
	public String filter;
}
