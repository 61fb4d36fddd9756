/*
 * Carries the expiry, two cache keys, an optional list of extra parameters and a controller object
 * for a repository call.
 */
package com.evsavel.app.requests;

/**
 * Model object to pass cache information to a repository
 */
public class RepositoryRequest<T> {

	public long expireTime;

	public String cacheNameKey;

	public String cacheParamsKey;

	public String[] extraParams;

	public T controller;

	public RepositoryRequest(long expireTime, String cacheNameKey, String cacheParamsKey, Object controller, String... extraParams) {
		this.expireTime = expireTime;
		this.cacheNameKey = cacheNameKey;
		this.cacheParamsKey = cacheParamsKey;
		// Unchecked cast: a controller of the wrong type fails only later, where it is used as T.
		this.controller = (T) controller;
		this.extraParams = extraParams;
	}

	/**
	 * extraParams stays null with this constructor.
	 */
	public RepositoryRequest(long expireTime, String cacheNameKey, String cacheParamsKey, Object controller) {
		this.expireTime = expireTime;
		this.cacheNameKey = cacheNameKey;
		this.cacheParamsKey = cacheParamsKey;
		this.controller = (T) controller;
	}
}
