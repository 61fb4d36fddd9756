/*
 * Holds a single total-items string, with header and row helpers: formatHeader gives the one
 * column name and formatToRecord gives the matching one-cell row.
 */
package soa.api.common.services;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("serial")
public class Count implements Serializable {
	
	private String totalItems = null;
	
	public Count() {}
	
    public Count(String totalItems) {
		this.totalItems = totalItems;
	}

	public String getTotalItems() {
		return totalItems;
	}

	public void setTotalItems(String totalItems) {
		this.totalItems = totalItems;
	}
	
    public String[] formatToRecord() {
    	List<String> out = new ArrayList<String>();
		// The ternary turns null into an empty cell, so the row always has exactly one entry,
		// aligned with formatHeader.
		out.add(getTotalItems()==null?"":getTotalItems().toString());
		return out.toArray(new String[out.size()]);
    }

    public static String[] formatHeader() {
    	return new String[]{"TotalItems"};
    }
	
}
