/*
 * Records one day's geohabit visits in lists that addGeohabit appends to together: id, hour, dwell
 * time, place, geohash and a "lat, lon" string. When only that method fills them, index i in each
 * list describes the same visit. Extras are stored per place name, so a later visit to the same
 * place replaces that place's extras. A geohabit is accepted at most twice per day, and never at
 * the same hour as its last recorded entry.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import soa.api.common.Extra;
import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DayGrid extends ResourceId {

	private int day = 1;
	
	private int dayOfWeek = 1;
	
	private List<Integer> geohabits = null;
	
	private List<Integer> hours = null;
	
	private List<Integer> dwelltimes = null;
	
	private Map<Integer, List<Extra>> metadata = null;
	
	private Map<Integer, String> placesId = null;
	
	private Map<String, List<Extra>> extras = null;
	
	private List<String> places = null;
	
	private List<String> geohashes = null;
	private List<String> latLongs = null;

	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	
	public int getDayOfWeek() {
		return dayOfWeek;
	}
	public void setDayOfWeek(int dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}
	public List<Integer> getGeohabits() {
		return geohabits;
	}
	public void setGeohabits(List<Integer> geohabits) {
		this.geohabits = geohabits;
	}
	public List<Integer> getDwelltimes() {
		return dwelltimes;
	}
	public void setDwelltimes(List<Integer> duration) {
		this.dwelltimes = duration;
	}
	
	public List<Integer> getHours() {
		return hours;
	}
	public void setHours(List<Integer> hours) {
		this.hours = hours;
	}
	
	public List<String> getGeohashes() {
		return geohashes;
	}
	public List<String> getLatLongs() {
		return latLongs;
	}
	public void setGeohashes(List<String> geohashes) {
		this.geohashes = geohashes;
	}
	public void setLatLongs(List<String> latLongs) {
		this.latLongs = latLongs;
	}

	
	/**
	 * Returns true only when the visit was appended; a refused call changes no list, though it may
	 * still create empty ones.
	 */
	public boolean addGeohabit(int id, int hour, int dwelltime, List<Extra> extra, String place, String geohash, String lat, String lon) {
		
		if (geohabits == null) {
			geohabits = new ArrayList<>();
		}
		
		if (hours == null) {
			hours = new ArrayList<>();
		}
		
		if (dwelltimes == null) {
			dwelltimes = new ArrayList<>();
		}
		
		if (extras == null) {
			extras = new HashMap<>();
		}
		
		if (places == null) {
			places = new ArrayList<>();
		}
		
		if (geohashes == null) {
			geohashes = new ArrayList<>();
		}
		
		if (latLongs == null) {
			latLongs = new ArrayList<>();
		}

		boolean added = false;
		
		// Counts earlier entries with this id and takes the hour of the last one. index walks
		// hours in step with geohabits, so an hours list shorter than geohabits (for example after
		// setGeohabits) leaves no hour for those entries.
		int countID = 0, lastHour = -1, index = 0;
		for(int i : geohabits) {
			if (i == id) {
				try {
					lastHour = hours.get(index);
				}
				catch (Exception e) {
					//lastHour keeps its previous value
				}
				countID++;
			}
			index++;
		}
		
		// Example: with entries for id 7 at hours 9 and 14, countID is 2 and the call is refused.
		// With one entry at hour 9, a call at hour 9 is refused and one at hour 10 is added. With
		// no entries, lastHour stays -1, so any hour from 0 up passes.
		if (countID < 2 && lastHour != hour) {
			geohabits.add(id);
			hours.add(hour);
			dwelltimes.add(dwelltime);
			
			geohashes.add(geohash);
			// lat and lon are joined as text, so null values become the string "null".
			latLongs.add(lat+", "+lon);
			
			// A missing place becomes "-", so neither the places list nor the extras keys hold
			// null. All visits without a place share the single "-" extras entry.
			if (place == null) place = "-";
			if (extra != null)
				this.extras.put(place, extra);
			this.places.add(place);
			
			added = true;
		}
		
		return added;
	}
	
	
	public Map<Integer, List<Extra>> getMetadata() {
		return metadata;
	}
	public void setMetadata(Map<Integer, List<Extra>> metadata) {
		this.metadata = metadata;
	}
	public Map<Integer, String> getPlacesId() {
		return placesId;
	}
	public void setPlacesIds(Map<Integer, String> placeId) {
		this.placesId = placeId;
	}
	public Map<String, List<Extra>> getExtras() {
		return extras;
	}
	public void setExtras(Map<String, List<Extra>> extras) {
		this.extras = extras;
	}
	public List<String> getPlaces() {
		return places;
	}
	public void setPlaces(List<String> places) {
		this.places = places;
	}
	
}
