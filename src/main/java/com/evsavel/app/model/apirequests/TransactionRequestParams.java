/*
 * Carries user, device, app and selection details. Almost every key matches its field name in
 * camelCase.
 */
package com.evsavel.app.model.apirequests;

import com.google.gson.annotations.SerializedName;

public class TransactionRequestParams {

	/**
	 * userId is a primitive int, so it defaults to 0 and is never null.
	 */
	@SerializedName("userId")
	public int userId;

	@SerializedName("vid")
	public String vid;

	@SerializedName("appVersion")
	public String appVersion;

	@SerializedName("platform")
	public String platform;

	@SerializedName("ip")
	public String ip;

	@SerializedName("deviceType")
	public String deviceType;

	@SerializedName("deviceBrand")
	public String deviceBrand;

	@SerializedName("deviceModel")
	public String deviceModel;

	@SerializedName("osName")
	public String osName;

	@SerializedName("osVersion")
	public String osVersion;

	/**
	 * The Integer fields from here to cardPosition can stay null, unlike userId.
	 */
	@SerializedName("resultsOffered")
	public Integer resultsOffered;

	@SerializedName("zoneId")
	public Integer zoneId;

	@SerializedName("countryId")
	public Integer countryId;

	@SerializedName("cityId")
	public Integer cityId;

	@SerializedName("poiId")
	public Integer poiId;

	@SerializedName("activityId")
	public Integer activityId;

	@SerializedName("cardPosition")
	public Integer cardPosition;

	/**
	 * rating and ratePosition are strings, so no numeric format is enforced on them.
	 */
	@SerializedName("rating")
	public String rating;

	@SerializedName("ratePosition")
	public String ratePosition;

	@SerializedName("section")
	public String section;

	@SerializedName("amplitudeDeviceId")
	public String amplitudeDeviceId;

	/**
	 * appId is the only field whose key, application_id, differs in form from its field name.
	 */
	@SerializedName("application_id")
	public String appId;
}
