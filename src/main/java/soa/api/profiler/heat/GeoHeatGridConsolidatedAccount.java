/*
 * Holds one year of month heat grids keyed by month number in a lazily created map. Jackson omits
 * the map while it is null.
 */
package soa.api.profiler.heat;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

import soa.api.common.services.ResourceId;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class GeoHeatGridConsolidatedAccount extends ResourceId {
	
	private String year = null;
	private Map<Integer, MonthHeatGrid> MonthHeatGrids = null;
	
	public GeoHeatGridConsolidatedAccount(){
		super();
	}

	public String getYear() { return year; }
	public void setYear(String year) { this.year = year; }	

	public Map<Integer, MonthHeatGrid> getMonthHeatGrids() { return MonthHeatGrids; }
	public void setMonthHeatGrids(Map<Integer, MonthHeatGrid> monthHeatGrids) { MonthHeatGrids = monthHeatGrids; }
	public void addMonthHeatGrid(int month, MonthHeatGrid monthHeatGrid) { 
		if(MonthHeatGrids==null)
			MonthHeatGrids = new HashMap<Integer, MonthHeatGrid>();
		
		// A second grid for the same month replaces the first. The month argument is not written
		// into the grid, so the grid's own month field can differ from its key.
		MonthHeatGrids.put(month,monthHeatGrid); 
	}
	
	public MonthHeatGrid getMonth(int month) {
		return (MonthHeatGrids!=null)? MonthHeatGrids.get(month) : null;
	}

}
