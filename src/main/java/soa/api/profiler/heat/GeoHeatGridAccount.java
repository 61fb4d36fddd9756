/*
 * Holds one year of day heat grids in a list, where each grid's own day field identifies it.
 * addDayGrid and getDay both go through searchDay, a linear scan that returns the first grid whose
 * day matches. Each lookup or add therefore walks the list until it finds a match.
 */
package soa.api.profiler.heat;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class GeoHeatGridAccount extends ResourceId {
	
	private String year = null;
	private List<DayHeatGrid> dayGrids = null;
	
	public GeoHeatGridAccount(){
		super();
	}
	
	public String getYear() { return year; }
	public void setYear(String year) { this.year = year; }	

	public List<DayHeatGrid> getDayGrids() { return dayGrids; }
	public void setDayGrids(List<DayHeatGrid> dayGrids) { this.dayGrids = dayGrids; }
	/**
	 * Adds the grid unless one with the same day is already present. The day argument is written
	 * into every grid that is added.
	 */
	public void addDayGrid(int day, DayHeatGrid dayGrid) { 
		boolean found = false;
		if(dayGrids==null){
			dayGrids = new ArrayList<DayHeatGrid>();
			dayGrid.setDay(day);
		}else if(searchDay(day)!=null){
			found = true;
		}
		if(!found){
			dayGrid.setDay(day);
			dayGrids.add(dayGrid); 
		}
	}	
	public DayHeatGrid getDay(int day) {
		return (dayGrids!=null)? searchDay(day) : null;
	}
	
	/**
	 * Grids supplied through setDayGrids are not checked for duplicate days. The scan then returns
	 * the earliest matching grid in list order.
	 */
	private DayHeatGrid searchDay(int day){
		if(dayGrids!=null){
			Iterator<DayHeatGrid> iterator = dayGrids.iterator();
			while(iterator.hasNext()){
				DayHeatGrid dayGrid = iterator.next();
				if(dayGrid.getDay()==day)
					return dayGrid;
			}
		}
		return null;
	}

}
