/*
 * Gson fills the upper-case fields from the annotated keys; absent keys leave 0 and empty strings.
 */
package com.evsavel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a city: its id, name and the new name that, when not empty, takes the place of name.
 */
public class City {

	@SerializedName("id") public int ID = 0;
	@SerializedName("name") public String NAME = "";
	@SerializedName("new_name") public String NEW_NAME = "";

}
