package soa.api.platform.cloud;

import com.fasterxml.jackson.annotation.JsonInclude;

import soa.api.common.services.ResourceId;

/**
 * Null strings are left out of the JSON, but the two boolean flags are primitives, so they are
 * always written, false by default.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Instance extends ResourceId {		
	
	private String type = null;
	
	private String group = null;
	
	/**
	 * Times are kept as plain strings; nothing here parses them or checks their format.
	 */
	private String lastStartTime = null;
	
	private String lastUpdateTime = null;
	
	/**
	 * Holds a primitive boolean, so after deserialization a missing flag cannot be told apart from
	 * false.
	 */
	private boolean amIMaster = false;
	
	/**
	 * Nothing here ties this to amIMaster; a caller may set a time while the flag is false.
	 */
	private String masterSinceTime = null;
	
	private boolean amIGroupMaster = false;
	
	/**
	 * Kept apart from masterSinceTime; group mastership and overall mastership are tracked as
	 * separate states.
	 */
	private String groupMasterSinceTime = null;
	
	
	
	public Instance() {
		super();
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the group
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * @param group the group to set
	 */
	public void setGroup(String group) {
		this.group = group;
	}

	/**
	 * @return the lastStartTime
	 */
	public String getLastStartTime() {
		return lastStartTime;
	}

	/**
	 * @param lastStartTime the lastStartTime to set
	 */
	public void setLastStartTime(String lastStartTime) {
		this.lastStartTime = lastStartTime;
	}

	/**
	 * @return the lastUpdateTime
	 */
	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	/**
	 * @param lastUpdateTime the lastUpdateTime to set
	 */
	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * @return the amIMaster
	 */
	public boolean isAmIMaster() {
		return amIMaster;
	}

	/**
	 * @param amIMaster the amIMaster to set
	 */
	public void setAmIMaster(boolean amIMaster) {
		this.amIMaster = amIMaster;
	}

	/**
	 * @return the amIGroupMaster
	 */
	public boolean isAmIGroupMaster() {
		return amIGroupMaster;
	}

	/**
	 * @param amIGroupMaster the amIGroupMaster to set
	 */
	public void setAmIGroupMaster(boolean amIGroupMaster) {
		this.amIGroupMaster = amIGroupMaster;
	}

	
	/**
	 * @return the masterSinceTime
	 */
	public String getMasterSinceTime() {
		return masterSinceTime;
	}

	/**
	 * @param masterSinceTime the masterSinceTime to set
	 */
	public void setMasterSinceTime(String masterSinceTime) {
		this.masterSinceTime = masterSinceTime;
	}

	/**
	 * @return the groupMasterSinceTime
	 */
	public String getGroupMasterSinceTime() {
		return groupMasterSinceTime;
	}

	/**
	 * @param groupMasterSinceTime the groupMasterSinceTime to set
	 */
	public void setGroupMasterSinceTime(String groupMasterSinceTime) {
		this.groupMasterSinceTime = groupMasterSinceTime;
	}
	
	
	
	

}
