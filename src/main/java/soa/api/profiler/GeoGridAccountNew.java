package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class GeoGridAccountNew extends ResourceId {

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
	 * The day and weekday are set on the grid only when it is the first one added. Later grids are
	 * added with whatever day they already carry, and the check for an existing day uses the day
	 * argument, not the grid's own day.
	 */
	public void addDayGrid(int day, int dayOfWeek, DayGrid dayGrid) {
		boolean found = false;
		if (dayGrids == null) {
			dayGrids = new ArrayList<DayGrid>();
			dayGrid.setDay(day);
			dayGrid.setDayOfWeek(dayOfWeek);
		}
		else {
			found = searchDay(day) != null;
		}
		if (!found) dayGrids.add(dayGrid);
	}
	
	public DayGrid getDay(int day) {
		return dayGrids != null ? searchDay(day) : null;
	}
	
	/**
	 * Linear search that returns the first grid for the given day, or null if there is none.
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
