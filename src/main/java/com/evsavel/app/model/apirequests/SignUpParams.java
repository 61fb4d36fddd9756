/*
 * Holds email, password and name strings; no annotation sets their JSON keys.
 */
package com.evsavel.app.model.apirequests;

public class SignUpParams {

	public String email;
	
	public String password;
	
	public String name;

}
