/*
 * Holds one year's list of per-day location grids, created on first use. Lookups scan the list in
 * order for the first grid whose day matches.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class GeoLocationsAccount extends ResourceId {
	
	private String year = null;
	private List<DayGridLocations> dayGridLocations = null;
	
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public List<DayGridLocations> getDayGrids() {
		return dayGridLocations;
	}
	public void setDayGrids(List<DayGridLocations> dayGridLocations) {
		this.dayGridLocations = dayGridLocations;
	}	
	
	/**
	 * Stamps the day onto the given grid and appends it only when no stored grid already has that
	 * day. A second call for the same day keeps the first grid and ignores the new one.
	 */
	public void addDayGrid(int day, DayGridLocations grid) {		
		boolean dayFound = false;
		if (dayGridLocations == null) {
			dayGridLocations = new ArrayList<DayGridLocations>();	
		} else {			
			DayGridLocations dayGrid = searchDay(day);
			if (dayGrid != null)
				dayFound = true;			
		}
		if (!dayFound) {			
			grid.setDay(day);
			dayGridLocations.add(grid);
		}		
	}
	
	
	public DayGridLocations getDay(int day) {
		DayGridLocations dayGrid = null;
		if (dayGridLocations != null) {			
			dayGrid = searchDay(day);			
		}			
		return dayGrid;
	}	
	
	
	private DayGridLocations searchDay(int day) {
		if (dayGridLocations != null) {					
			for (DayGridLocations dayGrid : dayGridLocations) {				
				if (dayGrid.getDay() == day)
					return dayGrid;
			}
		}
		return null;
	}
	
	
	
}
