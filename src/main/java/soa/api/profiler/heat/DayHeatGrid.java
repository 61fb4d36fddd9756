/*
 * Tracks, for one day, up to ten geohashes in each of three periods (morning, afternoon, night),
 * each with a hit count and the timestamp of its last hit. addHeatGeohash is the writer: it
 * reaches a period's count map and timestamp map through getList and getListTimestamp, creating
 * them on first use. It then either bumps an existing entry or inserts a new one with one hit,
 * first evicting the weakest entry when the period is full. addHeatGeohash keeps the keys of the
 * two maps in step. Only the count maps have accessors, so the timestamps are not exposed.
 */
package soa.api.profiler.heat;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import soa.api.common.services.ResourceId;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class DayHeatGrid extends ResourceId {

	/**
	 * Per-period cap: inserting a new geohash when a period already holds this many evicts one
	 * first.
	 */
	private static final int MAX_LIST_SIZE = 10;
	
	public static final int MORNING = 1;
	public static final int AFTERNOON = 2;
	public static final int NIGHT = 3;
	
	/**
	 * Day number, 1 until set; the list-based account classes find grids by this value.
	 */
	private int day = 1;
	private Map<String,Integer> geohashMorning = null;
	private Map<String,Long> geohashMorningTimestamp = null;
	private Map<String,Integer> geohashAfternoon = null;
	private Map<String,Long> geohashAfternoonTimestamp = null;
	private Map<String,Integer> geohashNight = null;
	private Map<String,Long> geohashNightTimestamp = null;
	
	
	public DayHeatGrid(){
		super();
	}
	

	public int getDay() { return day; }
	public void setDay(int day) { this.day = day; }	

	public Map<String,Integer> getGeohashMorning() { return geohashMorning; }	
	public void setGeohashMorning(Map<String,Integer> geohashMorning) {	this.geohashMorning = geohashMorning; }
	public Map<String,Integer> getGeohashAfternoon() { return geohashAfternoon; }	
	public void setGeohashAfternoon(Map<String,Integer> geohashAfternoon) {	this.geohashAfternoon = geohashAfternoon; }
	public Map<String,Integer> getGeohashNight() { return geohashNight; }
	public void setGeohashNight(Map<String,Integer> geohashNight) {	this.geohashNight = geohashNight; }	

public void addHeatGeohash(int period, String geohash, long timestamp) {
		
		// An unknown period makes getList return null, so the containsKey call below throws. The
		// catch swallows the exception, and such a call leaves the grid unchanged.
		try{
			if(getList(period)==null)
				createList(period);
			if(getListTimestamp(period)==null)
				createListTimestamp(period);
			
			if(getList(period).containsKey(geohash)){		//The geohash exists within the list
				int hits = getList(period).get(geohash)+1;
				getList(period).put(geohash, hits);
				getListTimestamp(period).put(geohash, timestamp);
			}else{											//The geohash doesn't exists within the list
				// Eviction happens only for a new key when the map is exactly at the cap, so it
				// never grows past ten. The newcomer starts at one hit and can itself be the next
				// one evicted.
				if(getList(period).size()==MAX_LIST_SIZE){	//Verifies the size of the list and removes one element if necessary
					String worst = findWorstGeohash(getList(period), getListTimestamp(period));
					getList(period).remove(worst);
					getListTimestamp(period).remove(worst);
				}				
				getList(period).put(geohash, 1);		//Add the new element to the list
				getListTimestamp(period).put(geohash, timestamp);
			}
			
		}catch(Exception e){
			
		}		
	}
	
	/**
	 * Creates the count and timestamp maps together. createListTimestamp is needed on its own only
	 * when a count map was supplied through a setter without its timestamp map.
	 */
	private void createList(int period){
		switch (period) {
		case MORNING:
			geohashMorning = new HashMap<String, Integer>();
			geohashMorningTimestamp = new HashMap<String, Long>();
			break;	
		case AFTERNOON:
			geohashAfternoon = new HashMap<String, Integer>();
			geohashAfternoonTimestamp = new HashMap<String, Long>();
			break;
		case NIGHT:
			geohashNight = new HashMap<String, Integer>();
			geohashNightTimestamp = new HashMap<String, Long>();
			break;		
		default:
			break;
		}
	}
	
	private void createListTimestamp(int period){
		switch (period) {
		case MORNING:
			geohashMorningTimestamp = new HashMap<String, Long>();
			break;
		case AFTERNOON:
			geohashAfternoonTimestamp = new HashMap<String, Long>();
			break;
		case NIGHT:
			geohashNightTimestamp = new HashMap<String, Long>();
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
	
	private Map<String,Long> getListTimestamp(int period){
		Map<String,Long> list = null;
		switch (period) {
		case MORNING:
			list = geohashMorningTimestamp;
			break;	
		case AFTERNOON:
			list = geohashAfternoonTimestamp;
			break;
		case NIGHT:
			list = geohashNightTimestamp;
			break;		
		default:
			break;
		}
		return list;
	}
	
	// Picks the geohash with the fewest hits; ties go to the one with the oldest timestamp
	private String findWorstGeohash(Map<String,Integer> list, Map<String,Long> timestamps){

		Set<String> keys = list.keySet();
		Iterator<String> ite = keys.iterator();
		List<String> tieList = new ArrayList<String>();
		int minimum = 0;
		String worst = null;
		
		// The first pass finds the smallest hit count.
		while(ite.hasNext()){
			String key = ite.next();
			if(worst==null){
				minimum = list.get(key);
				worst = key;
			}else if(list.get(key)<minimum){
				minimum = list.get(key);
				worst = key;
			}			
		}
		
		// The second pass collects every key at that minimum: counts {a:3, b:1, c:1} give a
		// minimum of 1 and ties [b, c].
		ite = keys.iterator();
		while(ite.hasNext()){
			String key = ite.next();
			if(list.get(key)==minimum)
				tieList.add(key);
		}
		
		if(tieList.size()==1){
			worst = tieList.get(0);
		}else{
			long older = 0;
			worst = null;
			Iterator<String> iteTie = tieList.iterator();
			while(iteTie.hasNext()){
				String key = iteTie.next();
				// A missing timestamp counts as 0, which makes that geohash the oldest. With
				// timestamps b=200 and c=100, the example above evicts c; on equal stamps the
				// first one seen in HashMap order wins.
				long stamp = timestamps.get(key)==null ? 0L : timestamps.get(key);
				if(worst==null){
					older = stamp;
					worst = key;
				}else if(stamp<older){
					older = stamp;
					worst = key;
				}	
			}
		}
		return worst;
	}



}
