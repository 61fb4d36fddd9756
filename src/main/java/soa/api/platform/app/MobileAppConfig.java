/*
 * Holds the push-notification settings for a mobile application as a JSON-mapped bean built on
 * ResourceId. It carries the APNS environment, one p12 password each for development and
 * production, and a GCM key. Nothing here picks a password by environment or checks any value;
 * callers read the fields through the getters.
 */
package soa.api.platform.app;

import com.fasterxml.jackson.annotation.JsonInclude;

import soa.api.common.services.ResourceId;

/**
 * Null fields are left out of the serialized JSON, so an unset password or key produces no
 * property at all.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class MobileAppConfig extends ResourceId {

	/**
	 * Intended values for apnsEnvironment; the setter and constructor store any string without
	 * comparing it to these.
	 */
	public static final String APNS_ENVIRONMENT_DEVELOPMENT = "development";
	public static final String APNS_ENVIRONMENT_PRODUCTION = "production";
	

	// APNS environment - development or production
	private String apnsEnvironment = null;
	// Password to your p12 file - development
	private String apnsDevelopmentP12FilePassword = null;
	// Password to your p12 file - production
	private String apnsProductionP12FilePassword = null;
	// Google Cloud Messaging - API KEY
	private String gcmKey = null;
	
	/**
	 * Jackson needs this no-argument constructor to deserialize the bean; every field starts as
	 * null.
	 */
	public MobileAppConfig() {
		super();
	}

	/**
	 * Main constructor
	 * 
	 * @param apnsEnvironment
	 * @param apnsDevelopmentP12FilePassword
	 * @param apnsProductionP12FilePassword
	 * @param gcmKey
	 */
	public MobileAppConfig(String apnsEnvironment, String apnsDevelopmentP12FilePassword,
			String apnsProductionP12FilePassword, String gcmKey) {
		// Only the ResourceId no-argument constructor runs, so inherited fields keep their
		// defaults when this constructor is used.
		super();
		this.apnsEnvironment = apnsEnvironment;
		this.apnsDevelopmentP12FilePassword = apnsDevelopmentP12FilePassword;
		this.apnsProductionP12FilePassword = apnsProductionP12FilePassword;
		this.gcmKey = gcmKey;
	}

	
	public String getApnsEnvironment() {
		return apnsEnvironment;
	}

	public void setApnsEnvironment(String apnsEnvironment) {
		this.apnsEnvironment = apnsEnvironment;
	}
	public String getApnsDevelopmentP12FilePassword() {
		return apnsDevelopmentP12FilePassword;
	}
	public void setApnsDevelopmentP12FilePassword(String apnsDevelopmentP12FilePassword) {
		this.apnsDevelopmentP12FilePassword = apnsDevelopmentP12FilePassword;
	}
	public String getApnsProductionP12FilePassword() {
		return apnsProductionP12FilePassword;
	}
	public void setApnsProductionP12FilePassword(String apnsProductionP12FilePassword) {
		this.apnsProductionP12FilePassword = apnsProductionP12FilePassword;
	}
	public String getGcmKey() {
		return gcmKey;
	}
	public void setGcmKey(String gcmKey) {
		this.gcmKey = gcmKey;
	}
	



}
