/*
 * Gson model of one gamification city entry. Capitalised JSON keys map to its city, country,
 * level, picture and zone, and Picture and City give the shapes of the nested objects.
 */
package com.evsavel.app.model.apiresults.gamification;

import com.google.gson.annotations.SerializedName;
import com.evsavel.app.model.Country;
import com.evsavel.app.model.Zone;

public class GamificationCity {

	@SerializedName(value = "City")
	public City city;

	@SerializedName(value = "Country")
	public Country country;

	/**
	 * Kept as the string the JSON sends; nothing here parses it as a number.
	 */
	@SerializedName(value = "Level")
	public String level;

	@SerializedName(value = "Picture")
	public Picture picture;

	@SerializedName(value = "Zone")
	public Zone zone;

	public class Picture {

		@SerializedName(value = "id")
		public String id;

		@SerializedName(value = "hashcode")
		public String hashcode;

		@SerializedName(value = "base_color")
		public String baseColor;

	}

	public class City {

		@SerializedName(value = "id")
		public Integer id;

		@SerializedName(value = "name")
		public String name;

	}
}
