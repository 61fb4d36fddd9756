/*
 * Describes one API key of an application: its authentication method, key and secret values, and a
 * default quota name. It can also hold per-service quota overrides. formatToRecord and
 * formatHeader together produce one tabular row and its matching header.
 */
package soa.api.platform.core;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Application's API Key
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ApiKey extends ApiElement {	
	// Authentication method
	public static final int AUTH_METHOD_SECRET_KEY = 1;
	/**
	 * Each method has an int code and a string name, but only the string is stored in authMethod
	 * and nothing converts between them.
	 */
	public static final String AUTH_METHOD_SECRET_KEY_STR = "secret-key";
	public static final int AUTH_METHOD_SIGNED_TOKEN = 2;
	public static final String AUTH_METHOD_SIGNED_TOKEN_STR = "signed-token";
	public static final int AUTH_METHOD_USER_PASSWORD = 3;
	public static final String AUTH_METHOD_USER_PASSWORD_STR = "user-password";
	
	// Application name
	private String appName = null;
	// Authentication method name
	private String authMethod = null;
	// Api Key value (used in authentication)
	private String apiKey = null;	
	// Secret Key value (used in authentication)
	private String secretKey = null;
	// Default quota name
	private String quota = null;
	// Service quotas
	private HashMap<String,String> hmServiceQuota = null;
		
	
	/**
	 * Default constructor
	 */
	public ApiKey() {
		super();
	}
	
	
	/**
	 * Sets only the name; every other field stays null.
	 */
	public ApiKey(String name) {
		super(name);
	}



	/**
	 * @param authMethod Auth Method
	 * @param apiKey ApiKey
	 * @param quota Quota 
	 */
	public ApiKey(String name, String authMethod, String apiKey, String quota) {
		// secretKey and appName are not set here and stay null until their setters are called.
		super(name);
		this.authMethod = authMethod;
		this.apiKey = apiKey;
		this.quota = quota;
	}	


	public String getAuthMethod() {
		return authMethod;
	}	

	public String getAppName() {
		return appName;
	}



	public void setAppName(String appName) {
		this.appName = appName;
	}



	public void setAuthMethod(String authMethod) {
		this.authMethod = authMethod;
	}

	public String getApiKey() {
		return apiKey;
	}
	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}
	public String getSecretKey() {
		return secretKey;
	}
	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}
	public String getQuota() {
		return quota;
	}
	public void setQuota(String quota) {
		this.quota = quota;
	}
	public void addServiceQuota(String service, String quota) {
		// The map is created on first use, and a second call for the same service replaces the
		// earlier quota.
		if (hmServiceQuota == null) hmServiceQuota = new HashMap<String,String>();
		this.hmServiceQuota.put(service, quota);
	}
	public String getServiceQuota(String service) {
		// Returns null both when no override was ever added and when this service has none, so
		// callers should fall back to the default quota in either case.
		return (this.hmServiceQuota != null) ? this.hmServiceQuota.get(service) : null;		
	}

	/**
	 * Builds five columns in the same order as formatHeader and turns null into "". For example,
	 * name "k1" with method "secret-key" and nothing else set gives {"k1","secret-key","","",""}.
	 * appName and the service quotas are not included.
	 */
	public String[] formatToRecord() {
		List<String> l = new ArrayList<String>();
		l.add((getName() == null) ? "" : getName());
		l.add((getAuthMethod() == null) ? "" : getAuthMethod());
		l.add((getApiKey() == null) ? "" : getApiKey());
		l.add((getSecretKey() == null) ? "" : getSecretKey());
		l.add((getQuota() == null) ? "" : getQuota());
		return l.toArray(new String[l.size()]);
	}



	/**
	 * @return the record header columns
	 */
	public static String[] formatHeader() {
		// The column order must stay aligned with formatToRecord.
		return new String[] {"Name", "AuthMethod","ApiKey", "SecretKey", "Quota"};
	}
	

}
