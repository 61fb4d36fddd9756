/*
 * Holds a geocode's id and coordinates, with latitude, longitude and distance kept as strings that
 * start empty.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

public class Geocode {
	
	/**
	 * Column names kept as plain constants; nothing in this class reads them.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_PROTECTED = "protected";
	public static final String COLUMN_LAST_UPDATED = "last_updated";
	public static final String COLUMN_LATITUDE = "latitude";
	public static final String COLUMN_LONGITUDE = "longitude";
	
	
	@SerializedName("id")
	public int ID = 0;
	
	@SerializedName("latitude")
	public String LATITUDE = "";
	
	@SerializedName("longitude")
	public String LONGITUDE = "";
	
	@SerializedName("distance")
	public String DISTANCE = "";
	

}
