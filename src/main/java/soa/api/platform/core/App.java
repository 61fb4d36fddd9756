package soa.api.platform.core;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;

/**
 * Application
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class App extends ApiElement {		
	// Id
	private String id = null;
	// Real(External) App Name
	private String realappname = null;
	// Customer name to whom this app limited to
	private String customer = null;
	// APIKeys (secret,token,user/password)
	private HashMap<String,ApiKey> apiKeys = null;
	// Tracking site id
	private int trackingSiteId = 0;
	// Application parameters
	private HashMap<String,String> parameters = null;
	// Runtime injections
	private HashMap<String,Injection> injections = null;
	// Runtime datasources injections
	private HashMap<String,Datasource> datasources = null;
	// Extra information
	private HashMap<String,String> extras = null;
		

	/**
	 * Default constructor
	 */
	public App() {
		super();
	}

	/**
	 * Name constructor
	 * @param name Name
	 */
	public App(String name) {
		super(name);
	}
	
	/**
	 * Minimum parameters constructor
	 * @param name Name
	 * @param realappname Real (external) application name
	 * @param customer Customer this app belong to
	 * @param apiKeys API Keys 
	 */
	public App(String name, String realappname, String customer, HashMap<String,ApiKey> apiKeys) {
		// The map is stored by reference, not copied, so later changes made through the caller's
		// map are seen by this App.
		super(name);
		this.realappname = realappname;
		this.customer = customer;
		this.apiKeys = apiKeys;
		if (apiKeys != null) {
			// Stamps each ApiKey with this app's name; a null value in the map would throw a
			// NullPointerException here.
			for (String key : apiKeys.keySet()) {
				apiKeys.get(key).setAppName(getName());
			}
		}
	}

	/**
	 * Full constructor
	 * @param name Name
	 * @param realappname Real (external) application name
	 * @param customer Customer this app belong to
	 * @param apiKeys API Keys 
	 * @param trackingSiteId Tracking site id
	 * @param parameters Parameters (usually configuration and environment related)
	 * @param injections Runtime injections
	 */
	public  App(String name, String realappname, String customer, HashMap<String,ApiKey> apiKeys, int trackingSiteId, HashMap<String,String> parameters, HashMap<String,Injection> injections) {
		super(name);
		this.realappname = realappname;
		this.customer = customer;
		this.apiKeys = apiKeys;
		// datasources, extras and id are not set by this constructor and stay null until their
		// setters are called.
		setTrackingSiteId(trackingSiteId);
		// Same back-reference stamping as the shorter constructor; setApiKeys does not do this
		// step.
		if (apiKeys != null) {
			for (String key : apiKeys.keySet()) {
				apiKeys.get(key).setAppName(getName());
			}
		}
		this.parameters = parameters;
		this.injections = injections;
		
	}


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public HashMap<String,ApiKey> getApiKeys() {
		return apiKeys;
	}
	/**
	 * Unlike the constructors, this does not set appName on the given keys.
	 */
	public void setApiKeys(HashMap<String,ApiKey> apiKeys) {
		this.apiKeys = apiKeys;
	}
	public String getCustomer() {
		return customer;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public String getRealappname() {
		return realappname;
	}
	public void setRealappname(String realappname) {
		this.realappname = realappname;
	}
	public int getTrackingSiteId() {
		return trackingSiteId;
	}
	public void setTrackingSiteId(int trackingSiteId) {
		this.trackingSiteId = trackingSiteId;
	}
	public HashMap<String, String> getParameters() {
		return parameters;
	}
	public void setParameters(HashMap<String, String> parameters) {
		this.parameters = parameters;
	}
	public HashMap<String, Injection> getInjections() {
		return injections;
	}
	public void setInjections(HashMap<String, Injection> injections) {
		this.injections = injections;
	}

	public HashMap<String,Datasource> getDatasources() {
		return datasources;
	}


	public void setDatasources(HashMap<String,Datasource> datasources) {
		this.datasources = datasources;
	}
	
	public HashMap<String, String> getExtras() {
		return extras;
	}


	public void setExtras(HashMap<String, String> extras) {
		this.extras = extras;
	}


}
