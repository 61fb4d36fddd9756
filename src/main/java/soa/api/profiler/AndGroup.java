package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group composed by AND condition.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AndGroup extends Group {

	private String type = null;
	private List<Integer> geohabits = null;
	private Map<Integer, String> levels = null;
	private Map<Integer, List<String>> metadataValues = null;
	
	/**
	 * Constructs an instance of the class.
	 */
	public AndGroup() {
		super();
	}
	
	/**
	 * Constructs a new instance of the class.
	 * 
	 * @param type - The group type (AND).
	 */
	public AndGroup(String type) {
		// This constructor does not call super() explicitly. Java still runs the no-argument
		// parent constructor implicitly.
		this.type = type;
	}

	/**
	 * Gets the type of group.
	 * 
	 * @return The type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the type of group.
	 * 
	 * @param type - The type.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Gets the list of geohabit IDs in the group.
	 * 
	 * @return The list of IDs.
	 */
	public List<Integer> getGeohabits() {
		return geohabits;
	}
	
	/**
	 * Sets the list of geohabit IDs in the group.
	 * 
	 * @param geohabits - The list of IDs.
	 */
	public void setGeohabits(List<Integer> geohabits) {
		this.geohabits = geohabits;
	}

	/**
	 * Gets the levels of all geohabits.
	 * 
	 * @return A map of the levels according with IDs.
	 */
	public Map<Integer, String> getLevels() {
		return levels;
	}

	/**
	 * Sets the levels of all geohabits.
	 * 
	 * @param levels - A map of the levels according with IDs.
	 */
	public void setLevels(Map<Integer, String> levels) {
		this.levels = levels;
	}

	/**
	 * Gest the metadata values for the geohabits.
	 * 
	 * @return A map of the metadata value according with IDs.
	 */
	public Map<Integer, List<String>> getMetadataValues() {
		return metadataValues;
	}

	/**
	 * Sets the metadata values for the geohabits.
	 * 
	 * @param metadataValues - A map of the metadata value according with IDs.
	 */
	public void setMetadataValues(Map<Integer, List<String>> metadataValues) {
		this.metadataValues = metadataValues;
	}
	
	/**
	 * Adds a geohabit to the group.
	 * 
	 * @param geohabit - The geohabit ID.
	 * @return The group whit the geohabit added.
	 */
	public AndGroup addGeoHabit(Integer geohabit) {
		return addGeoHabit(new Integer[] {geohabit});
	}
	
	/**
	 * Adds a geohabit to the group with an specific level.
	 * 
	 * @param geohabit - The geohabit ID.
	 * @param level - The level of the geohabit.
	 * @return The group with the geohabit added.
	 */
	public AndGroup addGeoHabit(Integer geohabit, String level) {
		return addGeoHabit(new Integer[] {geohabit}, level);
	}

	/**
	 * Adds an geohabit to the group with specific filter by metadata values.
	 * 
	 * @param geohabit - The geohabit ID.
	 * @param metaValues - The metadata values list.
	 * @return The group with the geohabit added.
	 */
	public AndGroup addGeoHabit(Integer geohabit, String[] metaValues) {
		return addGeoHabit(new Integer[] {geohabit}, metaValues);
	}

	/**
	 * Adds an geohabit to the group with specific filter by metadata values and and an specific level.
	 * 
	 * @param geohabit - The geohabit ID.
	 * @param level - The level of the geohabit ID.
	 * @param metaValues - The metadata values list.
	 * @return The group with the geohabit added.
	 */
	public AndGroup addGeoHabit(Integer geohabit, String level, String[] metaValues) {
		return addGeoHabit(new Integer[] {geohabit}, level, metaValues);
	}
	
	/**
	 * Adds one or more geohabit to the group.
	 * 
	 * @param geohabits - The geohabit ID array.
	 * @return The group whit the geohabit added.
	 */
	public AndGroup addGeoHabit(Integer[] geohabits) {
		
		// The list is created on first use. Repeated IDs are not merged, so adding 5 twice stores
		// 5 twice.
		if (this.geohabits == null ){
			this.geohabits = new ArrayList<>();
		}
		// A null array throws NullPointerException here, before anything is added.
		for ( int i = 0 ; i < geohabits.length ; i++ ) {
			this.geohabits.add(geohabits[i]);
		}
		
		return this;
	}
	
	/**
	 * Adds one or more geohabit to the group with an specific level.
	 * 
	 * @param geohabits - The geohabit ID array.
	 * @param level - The level of the geohabit ID.
	 * @return The group with the geohabit added.
	 */
	public AndGroup addGeoHabit(Integer[] geohabits, String level) {
		
		if (this.geohabits == null ){
			this.geohabits = new ArrayList<>();
		}
		
		if (levels == null) {
			levels = new HashMap<>();
		}
		
		for ( int i = 0 ; i < geohabits.length ; i++ ) {
			this.geohabits.add(geohabits[i]);
			// Adding an ID that is already in the group replaces its level. The ID is still
			// appended to geohabits again.
			levels.put(geohabits[i], level);
		}
		
		return this;
	}
	
	/**
	 * Adds an geohabit to the group with specific filter by metadata values.
	 * 
	 * @param geohabits - The geohabits ID array.
	 * @param metaValues - The metadata value array.
	 * @return The group with the geohabit added.
	 */
	public AndGroup addGeoHabit(Integer[] geohabits, String[] metaValues) {
		
		if (this.geohabits == null ){
			this.geohabits = new ArrayList<>();
		}
		
		if (this.metadataValues == null) {
			this.metadataValues = new HashMap<>();
		}

		for ( int i = 0 ; i < geohabits.length ; i++ ) {
			this.geohabits.add(geohabits[i]);
			// Each ID gets its own copy of metaValues, so a later change to the caller's array
			// does not affect the group. A null metaValues throws NullPointerException after the
			// ID has already been added to geohabits.
			metadataValues.put(geohabits[i], new ArrayList<>(Arrays.asList(metaValues)));
		}
		
		return this;
	}

	/**
	 * Adds an geohabit to the group with specific filter by metadata values and an specific level.
	 * 
	 * @param geohabits - The geohabits ID array.
	 * @param level - The level of the geohabits
	 * @param metaValues - The metadata value array.
	 * @return The group with the geohabit added.
	 */
	public AndGroup addGeoHabit(Integer[] geohabits, String level, String[] metaValues) {
		
		// All three collections are created before the loop, so levels and metadataValues share
		// keys with geohabits for every ID added here.
		if (this.geohabits == null ){
			this.geohabits = new ArrayList<>();
		}
		
		if (levels == null) {
			levels = new HashMap<>();
		}

		if (this.metadataValues == null) {
			this.metadataValues = new HashMap<>();
		}

		for ( int i = 0 ; i < geohabits.length ; i++ ) {
			this.geohabits.add(geohabits[i]);
			levels.put(geohabits[i], level);
			// This replaces the earlier metadata for an ID that was added before.
			metadataValues.put(geohabits[i], new ArrayList<>(Arrays.asList(metaValues)));
		}
		
		return this;
	}

}
