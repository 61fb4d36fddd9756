package soa.api.platform.core;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * API
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Api extends ApiElement {		
	// Type
	private String type = null;
	// Name pattern
	private String namePattern = null;
	// Authentication restriction - application level
	private String applicationAuthRestrictionNamePattern = null;	
	// Authentication restriction - platform level
	private String platformAuthRestrictionNamePattern = null;
	// Active
	private boolean active = false;
	
	/**
	 * Default constructor
	 */
	public Api() {
		// Null fields are left out of the JSON; active is a primitive, so it is always written and
		// is false until set.
		super();
	}

	/**
	 * Main constructor
	 * @param key Key name
	 * @param type Type
	 * @param namePattern Pattern in java regex format
	 * @param applicationAuthRestrictionNamePattern Authentication restriction namePattern - application level
	 * @param platformAuthRestrictionNamePattern Authentication restriction namePattern - platform level
	 * @param active
	 */
	public Api(String key, String type, String namePattern, String applicationAuthRestrictionNamePattern, String platformAuthRestrictionNamePattern, boolean active) {
		// The key becomes the element name in ApiElement; the patterns are stored as raw strings
		// and are not compiled or checked here.
		super(key);
		this.type = type;
		this.namePattern = namePattern;
		this.applicationAuthRestrictionNamePattern = applicationAuthRestrictionNamePattern;
		this.platformAuthRestrictionNamePattern = platformAuthRestrictionNamePattern;
		this.active = active;
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getNamePattern() {
		return namePattern;
	}
	/**
	 * The pattern is not checked, so an invalid regex shows up only where it is later compiled.
	 */
	public void setNamePattern(String namePattern) {
		this.namePattern = namePattern;
	}
	public String getApplicationAuthRestrictionNamePattern() {
		return applicationAuthRestrictionNamePattern;
	}
	public void setApplicationAuthRestrictionNamePattern(String applicationAuthRestrictionNamePattern) {
		this.applicationAuthRestrictionNamePattern = applicationAuthRestrictionNamePattern;
	}
	public String getPlatformAuthRestrictionNamePattern() {
		return platformAuthRestrictionNamePattern;
	}
	public void setPlatformAuthRestrictionNamePattern(String platformAuthRestrictionNamePattern) {
		this.platformAuthRestrictionNamePattern = platformAuthRestrictionNamePattern;
	}
	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}
	
	
	
	
	


}
