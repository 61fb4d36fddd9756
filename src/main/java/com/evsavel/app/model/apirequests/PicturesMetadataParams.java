/*
 * Holds ref, lat, lon and time as strings under keys of the same names.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class PicturesMetadataParams {

	@SerializedName("ref")
	public String ref;
	
	@SerializedName("lat")
	public String lat;
	
	@SerializedName("lon")
	public String lon;
	
	@SerializedName("time")
	public String time;
	
	/**
	 * Values are stored exactly as passed, with no parsing or range check on the coordinates or
	 * the time.
	 */
	public PicturesMetadataParams(String ref, String lat, String lon, String time) {
		super();
		this.ref = ref;
		this.lat = lat;
		this.lon = lon;
		this.time = time;
	}

}
