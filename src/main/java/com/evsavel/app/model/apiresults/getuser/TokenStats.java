/*
 * Plain holder for a token and its expiration time as strings, without Gson annotations.
 */
package com.evsavel.app.model.apiresults.getuser;

public class TokenStats {

	public String token = "";
	public String expirationTime = "";

}
