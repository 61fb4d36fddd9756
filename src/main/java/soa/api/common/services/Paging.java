/*
 * Paging state held as strings: page size, total count and offset. formatToRecord and formatHeader
 * keep the column order items, totalItems, offset and write an empty string for null. next decides
 * whether another page remains.
 */
package soa.api.common.services;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@SuppressWarnings("serial")
public class Paging {
	
	private String items = null;
	private String totalItems = null;
	private String offset = null;
	
	public Paging() {}
	
    public Paging(String items, String totalItems) {
		super();
		this.items = items;
		this.totalItems = totalItems;
	}

	public Paging(String items, String totalItems, String offset) {
		super();
		this.items = items;
		this.totalItems = totalItems;
		this.offset = offset;
	}

	public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public String getTotalItems() {
		return totalItems;
	}

	public void setTotalItems(String totalItems) {
		this.totalItems = totalItems;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}
	
    public String[] formatToRecord() {
    	List<String> out = new ArrayList<String>();
		out.add(getItems()==null?"":getItems());
		out.add(getTotalItems()==null?"":getTotalItems());
		out.add(getOffset()==null?"":getOffset());
		return out.toArray(new String[out.size()]);
    }

    public static String[] formatHeader() {
    	return new String[]{"items","totalItems", "offset"};
    }

	/**
	 * When offset and total are both set, they are compared as ints: offset 20 with total 50 gives
	 * true, and offset 50 with total 50 gives false. Without a total, a set items and offset
	 * always gives true. Any other mix gives false. A non-numeric string makes parseInt throw
	 * NumberFormatException.
	 */
	public boolean next() {
		if(offset!=null && totalItems!=null) {
			return Integer.parseInt(offset)<Integer.parseInt(totalItems);
		} else if (items!=null && offset!=null) {
			return true;
		} else {
			return false;
		}
	}
	
	
}
