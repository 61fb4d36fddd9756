/*
 * Holds, for one month, up to five geohashes in each of three periods (morning, afternoon, night),
 * in maps created on first use. addHeatGeohash reaches a period's map through getList, creating it
 * via createList if needed. It inserts a geohash with a value of 0 only while the map has room.
 * Once five are stored, later new geohashes are ignored rather than evicting anything. Values are
 * not incremented here, so the maps act as capped sets whose contents Jackson writes out through
 * the getters.
 */
package soa.api.profiler.heat;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import soa.api.common.services.ResourceId;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class MonthHeatGrid extends ResourceId {

	private static final int MAX_LIST_SIZE = 5;
	
	public static final int MORNING = 1;
	public static final int AFTERNOON = 2;
	public static final int NIGHT = 3;
	
	/**
	 * Consolidated accounts key grids by the map key passed to addMonthHeatGrid, which is not
	 * written into this field.
	 */
	private int month = 1;
	private Map<String,Integer> geohashMorning = null;
	private Map<String,Integer> geohashAfternoon = null;
	private Map<String,Integer> geohashNight = null;
	
	
	public MonthHeatGrid(){
		super();
	}
	

	public int getMonth() { return month; }
	public void setMonth(int month) { this.month = month; }	

	public Map<String,Integer> getGeohashMorning() { return geohashMorning; }	
	public void setGeohashMorning(Map<String,Integer> geohashMorning) {	this.geohashMorning = geohashMorning; }
	public Map<String,Integer> getGeohashAfternoon() { return geohashAfternoon; }	
	public void setGeohashAfternoon(Map<String,Integer> geohashAfternoon) {	this.geohashAfternoon = geohashAfternoon; }
	public Map<String,Integer> getGeohashNight() { return geohashNight; }
	public void setGeohashNight(Map<String,Integer> geohashNight) {	this.geohashNight = geohashNight; }	
	
	/**
	 * Returns the period's size after the attempt, so a caller can tell whether it is full. With
	 * five entries stored, a sixth geohash leaves the map unchanged and 5 is returned.
	 */
	public int addHeatGeohash(int period, String geohash){
		int result = 0;
		try{
			if(getList(period)==null)
				createList(period);
			// A repeated geohash keeps its value. An unknown period leaves getList null, the
			// exception is caught, and 0 is returned.
			if( (!getList(period).containsKey(geohash)) && (getList(period).size() < MAX_LIST_SIZE) )
				getList(period).put(geohash, 0);
		
			result = getList(period).size(); 
		}catch(Exception e){
			
		}		
		return result;
		
	}
	
	private void createList(int period){
		switch (period) {
		case MORNING:
			geohashMorning = new HashMap<String, Integer>();
			break;	
		case AFTERNOON:
			geohashAfternoon = new HashMap<String, Integer>();
			break;
		case NIGHT:
			geohashNight = new HashMap<String, Integer>();
			break;		
		default:
			break;
		}
	}
	
	private Map<String,Integer> getList(int period){
		Map<String,Integer> list = null;
		switch (period) {
		case MORNING:
			list = geohashMorning;
			break;	
		case AFTERNOON:
			list = geohashAfternoon;
			break;
		case NIGHT:
			list = geohashNight;
			break;		
		default:
			break;
		}
		return list;
	}
	
	// Picks the geohash with the fewest hits; ties go to the one with the oldest timestamp
	private String findWorstGeohash(Map<String,Integer> hcounters, Map<String,Long> lastTimestamp){
		
		Set<String> geohashes = hcounters.keySet();
		List<String> eqWorsts = new ArrayList<String>();
		int worst = 0;
		String geohash = null;
		
		for(String geo : geohashes){
			if(geohash==null){
				worst = hcounters.get(geo);
				geohash = geo;
			}else{
				if((hcounters.get(geo)<worst)){
					worst = hcounters.get(geo);
					geohash = geo;
				}
			}
		}
		
		// Ties are all geohashes sharing the lowest counter. With counters {a:0, b:0, c:2}, both a
		// and b tie, and the one with the smaller last timestamp is chosen; strict less-than keeps
		// the first seen in HashMap order.
		for(String geo : geohashes){
			if(hcounters.get(geo)==worst)
				eqWorsts.add(geo);
		}
		
		if(eqWorsts.size()==1){
			geohash = eqWorsts.get(0);
		}else{
			long older = 0;
			geohash = null;
			for(String geo : eqWorsts){
				if(geohash==null){
					older = lastTimestamp.get(geo);
					geohash = geo;
				}else{
					if((lastTimestamp.get(geo)<older)){
						older = lastTimestamp.get(geo);
						geohash = geo;
					}
				}
			}
		}
		return geohash;
	}
}
