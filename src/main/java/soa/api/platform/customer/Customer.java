package soa.api.platform.customer;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import soa.api.common.Extra;
import soa.api.common.services.ResourceId;
import soa.api.platform.core.AppInfo;

/**
 * Resource Customer.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Customer extends ResourceId {
	
	private String name = null;
	private String taxCode = null;
	/**
	 * Serialized only when not null, because of the class-level NON_NULL rule. The same holds for
	 * every field here.
	 */
	private List<Extra> extra = null;
	private List<AppInfo> appList = null;
	private String creationDate = null;
	/**
	 * The enabled flag is kept as a string, not a boolean.
	 */
	private String enabled = null;
	
	/**
	 * Constructs a new instance of the class.
	 */
	public Customer() {
	}
	
	/**
	 * Constructs a new instance of the class.
	 * 
	 * @param id - The resource id of the customer.
	 * @param customerName - The customer name
	 * @param taxCode - The customer tax code.
	 * @param extra - The extra information.
	 */
	public Customer(String id, String customerName, String taxCode, List<Extra> extra) {
		this.setResourceId(id);
		this.name = customerName;
		this.taxCode = taxCode;
		this.extra = extra;
	}
	
	/**
	 * Gets the name.
	 * 
	 * @return The name.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the name.
	 * 
	 * @param name - The name.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Gets the tax code.
	 * 
	 * @return The tax code.
	 */
	public String getTaxCode() {
		return taxCode;
	}
	
	/**
	 * Sets the tax code.
	 * 
	 * @param taxCode - The tax code.
	 */
	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}
	
	/**
	 * Gets the extra information.
	 * 
	 * @return The list of {@link Extra} 
	 */
	public List<Extra> getExtra() {
		return extra;
	}
	
	/**
	 * Sets the list of extra information.
	 * 
	 * @param extra - The list of {@link Extra}
	 */
	public void setExtra(List<Extra> extra) {
		this.extra = extra;
	}
	
	/**
	 * Gets the list of apps.
	 * 
	 * @return The list of {@link AppInfo} 
	 */
	public List<AppInfo> getAppList() {
		return this.appList;
	}
	
	/**
	 * Sets the list of apps.
	 * 
	 * @param appInfo - The list of {@link AppInfo} 
	 */
	public void setAppList(List<AppInfo> appInfo) {
		this.appList = appInfo;
	}
	
	/**
	 * Indicates if the customer is enabled.
	 * 
	 * @return The boolean value represented as string.
	 */
	public String getEnabled() {
		return this.enabled;
	}
	
	/**
	 * Sets if the customer is enabled.
	 * 
	 * @param enabled - Boolean value represented as string.
	 */
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	
	/**
	 * Gets the creation date.
	 * 
	 * @return The creation date.
	 */
	public String getCreationDate() {
		return creationDate;
	}
	
	/**
	 * Sets the creation date.
	 * 
	 * @param creationDate - The creation date.
	 */
	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}
	
	
	/**
	 * Returns one row whose columns line up, in order, with formatHeader(). A null field becomes
	 * an empty string, so the row always has six entries.
	 */
	@Override
	public String[] formatToRecord() {
		
		List<String> cols = new ArrayList<String>();
		
		cols.add(getResourceId() == null ? "" : getResourceId()); 
		cols.add(getName() == null ? "" : getName().toString());
		cols.add(getTaxCode() == null ? "" : getTaxCode().toString());
		cols.add(getCreationDate() == null ? "" : getCreationDate());
		cols.add(getEnabled() == null ? "" : getEnabled());
		// Each app name is followed by "; ", including the last one. For example, apps "A" and "B"
		// give "A; B; ".
		cols.add(getAppList() == null ? "" : formatAppList());
		
		return cols.toArray(new String[cols.size()]);
	}
	
	
	/**
	 * Precondition: appList is not null. formatToRecord checks this before calling.
	 */
	private String formatAppList() {
		String apps = "";
		for (AppInfo app : this.getAppList()) {
			apps += app.getName() + "; ";
		}
		return apps;
	}
	
	
	/**
	 * Column titles for formatToRecord(). Both methods must keep the same order and count if
	 * either one changes.
	 */
	public static String[] formatHeader() {
		return new String[] {
				"id",
				"name",
				"TaxCode",
				"CreationDate",
				"Enabled",
				"AppList"
		};
	}

}
