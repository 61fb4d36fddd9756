package soa.api.user;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import soa.api.common.Location;

/**
 * Class representing a Device
 **/
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Device implements Serializable{
	
	/**
	 * A device holds its account, last location and the places and triggers near it, keyed by
	 * resource id with a version number.
	 */
	private Account account								= null;
	private long lastUpdateTimestamp 					= 0;
	private String	lastGeohash							= null;
	private Location 					location 		= null;
	/**
	 * Maps resource id to version; null until the first addPlace or setPlaceList.
	 */
	private HashMap<String, Long>  		hmPlaceList 	= null;
	private HashMap<String, Long>  		hmTriggerList 	= null;
	private List <String>				segments		= null;
	
	public Device (){}
	
	/**
	 * Constructor with parameters
	 * @param i_account account associated to the device
	 * @param i_lastUpdateTimestamp the last update 
	 * @param i_hmPlaceList list of places near device
	 * @param i_hmTriggerList list of triggers near device
	 */
	public Device (Account i_account, long i_lastUpdateTimestamp, HashMap<String, Long>  i_hmPlaceList, HashMap<String, Long> i_hmTriggerList)
	{
		// The maps are stored as passed, not copied, so later changes by the caller show here too.
		this.account = i_account;
		this.lastUpdateTimestamp = i_lastUpdateTimestamp;
		this.hmPlaceList = i_hmPlaceList;
		this.hmTriggerList = i_hmTriggerList;
	}
	
	/**
	 * Method that return the Last Update Timestamp
	 * @return the last update of the device
	 */
	public long getLastUpdateTimestamp (){
		return lastUpdateTimestamp;
	}
	
	/**
	 * Method to set the last update
	 * @param i_lastUpdate
	 */
	public void setLastUpdate (long i_lastUpdate){
		lastUpdateTimestamp = i_lastUpdate;
	}
	
	/**
	 * @return Returns the account
	 */
	public Account getAccount (){
		return account;
	}
	
	/**
	 * Method that return the place list near by the Device.
	 * @return Place list associated to the account
	 */
	public HashMap<String, Long> getPlaceList (){
		// May return null when no place was ever added or set.
		return hmPlaceList;
	}
	
	/**
	 * Method that set the place list near by the Device.
	 * @param i_hmPlaceList the place list near by the Device
	 */
	public void setPlaceList (HashMap<String, Long>  i_hmPlaceList){
		hmPlaceList = i_hmPlaceList;
	}
	
	/**
	 * Method to add a place to the list of places 
	 * @param i_resourceId the key of the place
	 * @param i_version the version of the place
	 */
	public void addPlace (String i_resourceId, Long i_version){
		// Created lazily so a device with no places serializes without the field.
		if (hmPlaceList == null)
			hmPlaceList = new HashMap<String, Long>();
		
		// put replaces the version when the place is already present.
		hmPlaceList.put(i_resourceId, i_version);
	}
	
	/**
	 * Method to remove a place from the list of places
	 * @param i_resourceId the key of the place to delete
	 */
	public void removePlace (String i_resourceId){
		// A null list or an unknown id is a no-op.
		if (hmPlaceList != null)
			hmPlaceList.remove(i_resourceId);
	}
	/**
	 * Method to check if it has a the place from the list of places
	 * @param i_resourceId the key of the place 
	 */
	public boolean hasPlace (String i_resourceId){
		// Returns false instead of throwing when the map was never created.
		return (hmPlaceList != null) && (hmPlaceList.containsKey(i_resourceId));
	}
	
	/**
	 * Method that return the Trigger list near by the Device.
	 * @return Trigger list associated to the account
	 */
	public HashMap<String, Long> getTriggerList (){
		return hmTriggerList;
	}
	
	/**
	 * Method that set the Trigger list near by the Device.
	 * @param i_hmTriggerList the Trigger list near by the Device
	 */
	public void setTriggerList (HashMap<String, Long>  i_hmTriggerList){
		hmTriggerList = i_hmTriggerList;
	}
	
	/**
	 * Method to add a trigger to the list of triggers 
	 * @param i_resourceId the key of the trigger
	 * @param i_version the version of the trigger
	 */
	public void addTrigger (String i_resourceId, Long i_version){
		// Created lazily in the same way as the place map.
		if (hmTriggerList == null)
			hmTriggerList = new HashMap<String, Long>();
		
		// An existing trigger id keeps one entry with its version replaced.
		hmTriggerList.put(i_resourceId, i_version);
	}
	
	/**
	 * Method to remove a trigger from the list of triggers
	 * @param i_resourceId the key of the trigger to delete
	 */
	public void removeTrigger (String i_resourceId){
		// A null list or an unknown id is a no-op.
		if (hmTriggerList != null)
			hmTriggerList.remove(i_resourceId);
	}
	
	/**
	 * Method to check if it has a the trigger from the list of triggers
	 * @param i_resourceId the key of the trigger 
	 */
	public boolean hasTrigger (String i_resourceId){
		// Returns false when the trigger map was never created.
		return (hmTriggerList != null) && (hmTriggerList.containsKey(i_resourceId));
	}
	
	/**
	 * Method to set the account associated to the device
	 * @param i_account
	 */
	public void setAccount (Account i_account){
		account = i_account;
	}
	
	/**
	 * @return Returns the last location
	 */
	public Location getLocation (){
		return location;
	}
	
	/**
	 * Method to set the current location of the device 
	 * @param i_location
	 */
	public void setLocation (Location i_location){
		
		location = i_location;
		
	}

	public String getLastGeohash() {
		return lastGeohash;
	}

	public void setLastGeohash(String lastGeohash) {
		this.lastGeohash = lastGeohash;
	}
	public List<String> getSegments() {
		return segments;
	}

	public void setSegments(List<String> segments) {
		this.segments = segments;
	}
	
	
	
}
