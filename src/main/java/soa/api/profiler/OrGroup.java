/*
 * Describes a group of geohabit codes with optional per-code levels and metadata value lists,
 * tagged by a type string from Group. Every addGeoHabit overload returns this, so calls can be
 * chained. The single-code forms wrap the code in a one-element array and delegate to the matching
 * array form. Each collection is created on first use, so one that is never touched stays null and
 * is left out of JSON.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class OrGroup extends Group {
		
	/**
	 * Type tag, normally one of the Group constants; the no-argument constructor leaves it null.
	 */
	private String type = null;
	private List<Integer> geohabits = null;
	private Map<Integer,String> levels = null;
	private Map<Integer,List<String>> metadataValues = null;
	
	public OrGroup() {
		
	}
	
	public OrGroup(String type){
		this.type = type;
	}
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	public List<Integer> getGeohabits() {
		return geohabits;
	}
	public void setGeohabits(List<Integer> geohabits) {
		this.geohabits = geohabits;
	}	
	public Map<Integer, String> getLevels() {
		return levels;
	}
	public void setLevels(Map<Integer, String> levels) {
		this.levels = levels;
	}
	public Map<Integer, List<String>> getMetadataValues() {
		return metadataValues;
	}
	public void setMetadataValues(Map<Integer, List<String>> metadataValues) {
		this.metadataValues = metadataValues;
	}
	
	public OrGroup addGeoHabit(Integer geoHabit) {		
		return addGeoHabit(new Integer[]{geoHabit});
	}
	
	public OrGroup addGeoHabit(Integer geoHabit, String level) {		
		return addGeoHabit(new Integer[]{geoHabit}, level);
	}
	
	public OrGroup addGeoHabit(Integer geoHabit, String[] metadataValues) {		
		return addGeoHabit(new Integer[]{geoHabit}, metadataValues);
	}
	
	public OrGroup addGeoHabit(Integer geoHabit, String level, String[] metadataValues) {		
		return addGeoHabit(new Integer[]{geoHabit}, level, metadataValues);
	}
	
	/**
	 * Codes are appended with no duplicate check, so adding 7 twice yields [7, 7].
	 */
	public OrGroup addGeoHabit(Integer[] geohabits) {
		if (this.geohabits == null) {
			this.geohabits = new ArrayList<Integer>();
		}
		
		for (int i = 0; i < geohabits.length; i++) {		
			this.geohabits.add(geohabits[i]);
		}
		return this;
	}
	
	/**
	 * Every code in the array receives the same level. Re-adding a code keeps a duplicate in the
	 * list but overwrites its map entry with the latest level.
	 */
	public OrGroup addGeoHabit(Integer[] geohabits, String level) {
		if (this.geohabits == null) {
			this.geohabits = new ArrayList<Integer>();
		}
		if (this.levels == null) {
			this.levels = new HashMap<Integer,String>();
		}
		
		for (int i = 0; i < geohabits.length; i++) {		
			this.geohabits.add(geohabits[i]);
			this.levels.put(geohabits[i], level);
		}
		return this;
	}
	
	public OrGroup addGeoHabit(Integer[] geohabits, String[] metadatas) {
		if (this.geohabits == null) {
			this.geohabits = new ArrayList<Integer>();
		}
		if (this.metadataValues == null) {
			this.metadataValues = new HashMap<Integer,List<String>>();
		}
		
		for (int i = 0; i < geohabits.length; i++) {		
			this.geohabits.add(geohabits[i]);
			// Each code gets its own new list copied from the metadata array, so changing one
			// code's list does not affect another code's list.
			this.metadataValues.put(geohabits[i], new ArrayList<String>(Arrays.asList(metadatas)));
		}
		
		return this;
	}
	
	public OrGroup addGeoHabit(Integer[] geohabits, String level, String[] metadatas) {
		if (this.geohabits == null) {
			this.geohabits = new ArrayList<Integer>();
		}
		if (this.levels == null) {
			this.levels = new HashMap<Integer,String>();
		}
		if (this.metadataValues == null) {
			this.metadataValues = new HashMap<Integer,List<String>>();
		}
		
		for (int i = 0; i < geohabits.length; i++) {		
			this.geohabits.add(geohabits[i]);
			this.levels.put(geohabits[i], level);
			this.metadataValues.put(geohabits[i], new ArrayList<String>(Arrays.asList(metadatas)));
		}
		
		return this;
	}
		
}
