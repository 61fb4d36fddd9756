/*
 * Holds one year of day heat grids keyed by day number in a lazily created map. Jackson omits the
 * map while it is still null.
 */
package soa.api.profiler.heat;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

import soa.api.common.services.ResourceId;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class CopyOfGeoHeatGridAccount extends ResourceId {
	
	private String year = null;
	private Map<Integer, DayHeatGrid> dayGrids = null;
	
	public CopyOfGeoHeatGridAccount(){
		super();
	}
	
	public String getYear() { return year; }
	public void setYear(String year) { this.year = year; }	

	public Map<Integer, DayHeatGrid> getDayGrids() { return dayGrids; }
	public void setDayGrids(Map<Integer, DayHeatGrid> dayGrids) { this.dayGrids = dayGrids; }
	public void addDayGrid(int day, DayHeatGrid dayGrid) { 
		if(dayGrids==null)
			dayGrids = new HashMap<Integer, DayHeatGrid>();
		
		// A second grid for the same day replaces the first, and the day argument is not written
		// into the grid.
		dayGrids.put(day,dayGrid); 
	}	
	public DayHeatGrid getDay(int day) {
		return (dayGrids!=null)?dayGrids.get(day):null;
	}

}
