/*
 * Pairs a home town's City and Zone, both starting as empty instances.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

public class HomeTownLocation {
	
	@SerializedName("City")
	public City CITY = new City();
	
	@SerializedName("Zone")
	public Zone ZONE = new Zone();
	
}
