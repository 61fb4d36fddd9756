/*
 * Holds a list-shaped view of an application: its API keys, parameters and injections as Vectors,
 * an enabled flag as a string, and free-form extras. formatToRecord flattens it into one row whose
 * columns follow formatHeader. Collections are shown only as present or absent, not by their
 * contents.
 */
package soa.api.platform.core;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Application
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AppInfo extends ApiElement {		
	// Real(External) App Name
	private String realappname = null;
	// Customer name to whom this app limited to
	private String customer = null;
	// APIKeys (secret,token,user/password)
	private Vector<ApiKey> apiKeys = null;
	// Tracking site id
	private int trackingSiteId = 0;
	// Application parameters
	private Vector<Parameter> parameters = null;
	// Runtime injections
	private Vector<Injection> injections = null;
	// Enabled
	private String enabled = null;
	// Extra information
	private HashMap<String,String> extras = null;
		

	/**
	 * Default constructor
	 */
	public AppInfo() {
		// Used by Jackson to deserialize; every field starts null and trackingSiteId starts at 0.
		super();
	}

	/**
	 * Name constructor
	 * @param name Name
	 */
	public AppInfo(String name) {
		super(name);
	}


	public Vector<ApiKey> getApiKeys() {
		return apiKeys;
	}
	public void setApiKeys(Vector<ApiKey> apiKeys) {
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
	public Vector<Parameter> getParameters() {
		return parameters;
	}
	public void setParameters(Vector<Parameter> parameters) {
		this.parameters = parameters;
	}
	public Vector<Injection> getInjections() {
		return injections;
	}
	public void setInjections(Vector<Injection> injections) {
		this.injections = injections;
	}

	public String getEnabled() {
		return enabled;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	
	public HashMap<String, String> getExtras() {
		return extras;
	}


	public void setExtras(HashMap<String, String> extras) {
		this.extras = extras;
	}

	/**
	 * The scalar fields are copied as-is, with null turned into "". Each collection becomes a
	 * fixed marker word when it is non-null, even if it is empty, and "" when it is null.
	 */
	public String[] formatToRecord() {
		List<String> l = new ArrayList<String>();
		l.add((getName() == null) ? "" : getName());
		l.add((getRealappname() == null) ? "" : getRealappname());
		l.add((getCustomer() == null) ? "" : getCustomer());
		l.add((getEnabled() == null) ? "" : getEnabled());
		// Only the presence of extras is shown here, never its entries.
		l.add((getExtras() == null) ? "" : "extras");
		l.add((getApiKeys() == null) ? "" : "apiKeys");
		l.add((getParameters() == null) ? "" : "parameters");
		l.add((getInjections() == null) ? "" : "injections");
		// The int is printed in decimal, so an unset id appears as "0" rather than "".
		l.add(""+getTrackingSiteId());
		return l.toArray(new String[l.size()]);
	}



	/**
	 * @return the record header columns
	 */
	public static String[] formatHeader() {
		// Nine columns in the same order as formatToRecord; a column added to one must be added to
		// the other.
		return new String[] {"Name", "RealAppname","Customer", "Enabled", "Extras", "ApiKeys", "Parameters", "Injections", "TrackingSiteId"};
	}


}
