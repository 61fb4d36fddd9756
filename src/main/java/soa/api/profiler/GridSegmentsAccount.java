/*
 * Holds one year's list of month segment grids, created on first use. Lookups scan the list in
 * order for the first grid whose month matches.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class GridSegmentsAccount extends ResourceId {
	
	private String year = null;
	private List<MonthSegmentsGrid> monthGrids = null;
	
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public List<MonthSegmentsGrid> getMonthGrids() {
		return monthGrids;
	}
	public void setMonthGrids(List<MonthSegmentsGrid> monthGrids) {
		this.monthGrids = monthGrids;
	}	
	
	public void addMonthGrid(int month, MonthSegmentsGrid grid) {		
		boolean monthFound = false;
		if (monthGrids == null) {
			monthGrids = new ArrayList<MonthSegmentsGrid>();	
			grid.setMonth(month);
		} else {			
			MonthSegmentsGrid monthGrid = searchMonth(month);
			if (monthGrid != null)
				monthFound = true;			
		}
		// A grid is appended only when no stored grid already reports this month, so a repeated
		// month keeps the first grid and drops the new one.
		if (!monthFound) {			
			monthGrids.add(grid);
		}		
	}
	
	
	/**
	 * Returns null both when no grid was ever added and when the month is absent.
	 */
	public MonthSegmentsGrid getMonth(int month) {
		MonthSegmentsGrid monthGrid = null;
		if (monthGrids != null) {			
			monthGrid = searchMonth(month);			
		}			
		return monthGrid;
	}	
	
	
	private MonthSegmentsGrid searchMonth(int month) {
		if (monthGrids != null) {					
			for (MonthSegmentsGrid aMonthGrid : monthGrids) {				
				if (aMonthGrid.getMonth() == month)
					return aMonthGrid;
			}
		}
		return null;
	}
	
	
	
}
