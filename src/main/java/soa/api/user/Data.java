/*
 * Adds two token strings to the id fields inherited from ResourceId. Both start null and change
 * only through their setters, so a reader can see null until a setter has run.
 */
package soa.api.user;

import soa.api.common.services.ResourceId;

/**
 * What the server gives a newly registered device: its resource id, session token and the
 * refresh token for later device logins.
 */
@SuppressWarnings("serial")
public class Data extends ResourceId {
	private String token = null;
	private String refreshToken = null;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
}
