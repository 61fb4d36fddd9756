/*
 * Holds one string that Gson maps to the JSON key type.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class ContestInfoRequestParams {
	
	@SerializedName("type")
	public String type;
}
