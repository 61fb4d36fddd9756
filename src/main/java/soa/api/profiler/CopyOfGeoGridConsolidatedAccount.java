/*
 * Keeps a year's month grids in a map keyed by month number, built only when addMonthGrid first
 * runs. getMonth answers null both before any grid is added and for a month with no entry.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CopyOfGeoGridConsolidatedAccount extends ResourceId {

	private String year = null;
	
	private Map<Integer, MonthGrid> monthGrids = null;
	
	public String getYear() {
		return year;
	}
	
	public void setYear(String year) {
		this.year = year;
	}
	
	public Map<Integer, MonthGrid> getMonthGrids() {
		return monthGrids;
	}
	
	public void setMonthGrids(Map<Integer, MonthGrid> monthGrids) {
		this.monthGrids = monthGrids;
	}

	public void addMonthGrid(int month, MonthGrid monthGrid) {
		if (monthGrids == null) {
			monthGrids = new HashMap<>();
		}
		// Putting a month that already has a grid overwrites the earlier grid.
		monthGrids.put(month, monthGrid);
	}
	
	public MonthGrid getMonth(int month) {
		return monthGrids != null ? monthGrids.get(month) : null;
	}
	
}
