/*
 * Gson model with a single radius value, kept as the raw JSON string.
 */
package com.evsavel.app.model.apiresults.feature_flags;

import com.google.gson.annotations.SerializedName;

public class MinRadius {

	@SerializedName(value = "radius")
	public String radius;

}
