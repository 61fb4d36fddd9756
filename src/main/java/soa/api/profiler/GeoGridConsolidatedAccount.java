/*
 * Keeps a year's month grids in a list, and addMonthGrid skips a month already found by
 * searchMonth. getMonth scans the list in order and returns the first grid whose month matches, or
 * null.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class GeoGridConsolidatedAccount extends ResourceId {

	private String year = null;
	
	private List<MonthGrid> monthGrids = null;

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public List<MonthGrid> getMonthGrids() {
		return monthGrids;
	}

	public void setMonthGrids(List<MonthGrid> monthGrids) {
		this.monthGrids = monthGrids;
	}

	public void addMonthGrid(int month, MonthGrid monthGrid) {
		boolean found = false;
		if (monthGrids == null) {
			monthGrids = new ArrayList<MonthGrid>();
			// The month is written into the grid only here, when the list is created. Later grids
			// are added with whatever month they already hold, while the duplicate check uses the
			// month argument.
			monthGrid.setMonth(month);
		}
		else {
			found = searchMonth(month) != null;
		}
		
		if (!found) monthGrids.add(monthGrid);
	}
	
	public MonthGrid getMonth(int month) {
		return monthGrids != null ? searchMonth(month) : null;
	}
	
	/**
	 * With a null list it returns null; otherwise it compares each grid's month in list order.
	 */
	private MonthGrid searchMonth(int month) {
		if (monthGrids != null) {
			Iterator<MonthGrid> it = monthGrids.iterator();
			while (it.hasNext()) {
				MonthGrid next = it.next();
				if (next.getMonth() == month) {
					return next;
				}
			}
			return null;
		} 
		else {
			return null;
		}
	}
	
}
