/*
 * Holds a year's day grids in a map keyed by day number, created on the first addDayGrid call.
 * Adding a grid for a day already present replaces it, and getDay returns null both before any
 * grid is added and for a day with no entry.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CopyOfGeoGridAccount  extends ResourceId {

	private String year = null;
	
	private Map<Integer, DayGrid> dayGrids = null;
	
	public String getYear() {
		return year;
	}
	
	public void setYear(String year) {
		this.year = year;
	}
	
	public Map<Integer, DayGrid> getDayGrids() {
		return dayGrids;
	}
	
	public void setDayGrids(Map<Integer, DayGrid> dayGrids) {
		this.dayGrids = dayGrids;
	}

	
	public void addDayGrid(int day, DayGrid dayGrid) {
		if (dayGrids == null) {
			dayGrids = new HashMap<>();
		}
		dayGrids.put(day, dayGrid);
	}
	
	public DayGrid getDay(int day) {
		return dayGrids != null ? dayGrids.get(day) : null;
	}

}
