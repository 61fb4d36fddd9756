/*
 * Holds a list of key/value permission entries and a change timestamp. addPermissions creates the
 * list on first use, appends without checking for duplicate keys, and overwrites update with the
 * timestamp it is given.
 */
package soa.api.user;

import java.util.ArrayList;
import java.util.List;

import soa.api.common.Extra;

public class AccountPermissions {

	private long update;
	private List <Extra> permissions = null;
	
	public long getUpdate() {
		return update;
	}
	public void setUpdate(long update) {
		this.update = update;
	}
	
	public List<Extra> getPermissions() {
		return permissions;
	}
	public void setPermissions(List<Extra> permissions) {
		this.permissions = permissions;
	}
	
	public void addPermissions (String i_key, String i_value, long i_timestamp){
		if (permissions == null)
			permissions = new ArrayList<Extra>();
		
		permissions.add(new Extra(i_key, i_value));
		update = i_timestamp;
	}
	
}
