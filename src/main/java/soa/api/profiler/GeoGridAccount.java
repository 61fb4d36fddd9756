/*
 * Holds a year's day grids as a list, where addDayGrid adds at most one grid per day number.
 * Lookups by day scan the list in order and return the first grid whose day matches, or null.
 * setDayGrids stores the given list as is, with no duplicate check.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class GeoGridAccount extends ResourceId {

	private String year = null;
	
	private List<DayGrid> dayGrids = null;

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public List<DayGrid> getDayGrids() {
		return dayGrids;
	}

	public void setDayGrids(List<DayGrid> dayGrids) {
		this.dayGrids = dayGrids;
	}
	
	/**
	 * The day and weekday are set on every grid that is added. A grid is not added when one with
	 * the same day is already present.
	 */
	public void addDayGrid(int day, int dayOfWeek, DayGrid dayGrid) {
		boolean found = false;
		if (dayGrids == null) {
			dayGrids = new ArrayList<DayGrid>();
		}
		else {
			// The search runs before the new grid's day is set. If a grid for this day already
			// exists, the passed grid is dropped without being modified.
			found = searchDay(day) != null;
		}
		if (!found) {
			dayGrid.setDay(day);
			dayGrid.setDayOfWeek(dayOfWeek);
			dayGrids.add(dayGrid);
		}
	}
	
	public DayGrid getDay(int day) {
		return dayGrids != null ? searchDay(day) : null;
	}
	
	/**
	 * Linear scan, so its cost grows with the number of days stored; with a null list it returns
	 * null.
	 */
	private DayGrid searchDay(int day) {
		if (dayGrids != null) {
			Iterator<DayGrid> it = dayGrids.iterator();
			while (it.hasNext()) {
				DayGrid next = it.next();
				if (next.getDay() == day) {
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
