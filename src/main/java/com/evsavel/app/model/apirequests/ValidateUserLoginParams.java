/*
 * Maps email and password strings to JSON keys of the same names.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class ValidateUserLoginParams {
	
	@SerializedName("email")
	public String email;
	
	@SerializedName("password")
	public String password;
	
}
