/*
 * The JSON keys come from the annotations, not the field names; absent keys leave 0 and empty
 * strings.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a country: its id, name and the new name that, when not empty, takes the place of name.
 */
public class Country {

	@SerializedName("id") public int ID = 0;
	@SerializedName("name") public String NAME = "";
	@SerializedName("new_name") public String NEW_NAME = "";

}
