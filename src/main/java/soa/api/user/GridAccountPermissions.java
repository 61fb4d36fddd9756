/*
 * Groups several AccountPermissions under one resource id. addPermission creates the list on the
 * first call and appends in call order, keeping duplicates.
 */
package soa.api.user;

import java.util.ArrayList;
import java.util.List;

import soa.api.common.services.ResourceId;

public class GridAccountPermissions extends ResourceId {

	private List <AccountPermissions> permissionsList = null;
	
	public List<AccountPermissions> getPermissionsList() {
		return permissionsList;
	}
	public void setPermissionsList(List<AccountPermissions> permissionsList) {
		this.permissionsList = permissionsList;
	}
	
	public void addPermission (AccountPermissions i_value){
		if (permissionsList == null)
			permissionsList = new ArrayList <AccountPermissions>(); 
		permissionsList.add(i_value);
	}
}
