/*
 * Collects the distinct locations of one day, where two locations count as the same when country,
 * region and city are all equal. addLocation returns false and leaves the list unchanged for a
 * duplicate. The first call creates the list and always adds.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import soa.api.common.Location;
import soa.api.common.services.ResourceId;

/**
 * Resource Location.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DayGridLocations extends ResourceId {

	private int day = 1;
	
	private List<Location> locations = null;

	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}

	public List<Location> getLocations() {
		return locations;
	}
	public void setLocations(List<Location> locations) {
		this.locations = locations;
	}
	
	public boolean addLocation(Location loc) {
		boolean added = true;
		
		if (this.locations == null) {
			this.locations = new ArrayList<Location>();
			this.locations.add(loc);
		}
		else {
			boolean found = false;
			Iterator<Location> iterator = this.locations.iterator();
			while (iterator.hasNext() && !found) {
				Location next = iterator.next();
				// equals is called on the stored location's fields, so every stored location needs
				// non-null country, region and city.
				if (next.getCountry().equals(loc.getCountry()) &&
					next.getRegion().equals(loc.getRegion()) &&
					next.getCity().equals(loc.getCity())) {
					found = true;
				}
			}
			
			if (!found) this.locations.add(loc);
			else added = false;
		}
		
		return added;
	}
	
}
