/*
 * Defines an audience segment: descriptive fields plus lists of AND groups and OR groups, with a
 * type that defaults to OR. isSegmentAffectedByGeohabit reports whether any group refers to a
 * given geohabit code, checking the AND groups first and the OR groups only when none of them
 * matched.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Iterator;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Segment extends ResourceId {
	
	/**
	 * Values for the type field; SegmentFactory picks one of them for each segment it starts.
	 */
	public static final String AND_TYPE = "AND";
	public static final String OR_TYPE = "OR";
	
	private String name = null;
	private String description = null;
	private List<String> sectors = null;
	private List<AndGroup> andGroups = null;
	private List<OrGroup> orGroups = null;
	private String type = Segment.OR_TYPE;
	
	private List<String> categories = null;
	private String tagName = null;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}	
	public List<AndGroup> getAndGroups() {
		return andGroups;
	}
	public void setAndGroups(List<AndGroup> andGroups) {
		this.andGroups = andGroups;
	}
	public List<OrGroup> getOrGroups() {
		return orGroups;
	}
	public void setOrGroups(List<OrGroup> orGroups) {
		this.orGroups = orGroups;
	}	
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	public List<String> getSectors() {
		return sectors;
	}
	public void setSectors(List<String> sectors) {
		this.sectors = sectors;
	}
	
	public List<String> getCategories() {
		return categories;
	}
	public void setCategories(List<String> categories) {
		this.categories = categories;
	}
	public String getTagName() {
		return tagName;
	}
	public void setTagName(String tagName) {
		this.tagName = tagName;
	}
	
	/**
	 * A group matches when the code appears in its geohabit list, is a key in its levels map or is
	 * a key in its metadata map; null collections are skipped. The int is boxed to Integer, so
	 * list and map lookups compare by value. Scanning stops at the first match. E.g. a code listed
	 * only in the second OR group is found after every AND group and the first OR group have been
	 * checked.
	 */
	public boolean isSegmentAffectedByGeohabit(int geohabitCode) {		
		boolean found = false;
		if (andGroups != null) {
			Iterator<AndGroup> i = andGroups.iterator();
			while (i.hasNext() && !found) {
				AndGroup andGroup = i.next();
				if ((andGroup.getGeohabits() != null && andGroup.getGeohabits().contains(geohabitCode))					
					|| (andGroup.getLevels() != null && andGroup.getLevels().get(geohabitCode) != null)
					|| (andGroup.getMetadataValues() != null && andGroup.getMetadataValues().get(geohabitCode) != null)) {
					found = true;
				}				
			}
		}		
		if (orGroups != null && !found) {
			Iterator<OrGroup> i = orGroups.iterator();
			while (i.hasNext() && !found) {
				OrGroup orGroup = i.next();
				if ((orGroup.getGeohabits() != null && orGroup.getGeohabits().contains(geohabitCode))					
					|| (orGroup.getLevels() != null && orGroup.getLevels().get(geohabitCode) != null)
					|| (orGroup.getMetadataValues() != null && orGroup.getMetadataValues().get(geohabitCode) != null)) {
					found = true;
				}			
			}
		}
		return found;
	}
}
