/*
 * A segment resource with a name, a description and up to three groups of geohabits. Each group
 * has a list of geohabits, a list of level strings and a type string. All members are getters and
 * setters that store or return the given list or string reference as is, with no checks and no
 * link between fields. Fields left null are omitted when Jackson serializes the object, because of
 * NON_NULL.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import soa.api.common.services.ResourceId;

/**
 * Resource Segment, part of Profiling.
 *
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CopyOfSegment extends ResourceId {

	private String name = null;
	
	private String description = null;
	
	/**
	 * First group: its geohabits, their levels and the group type. Nothing here ties the level
	 * list to the geohabit list by size or position, so any caller that pairs them by index must
	 * keep them in step itself.
	 */
	private List<Geohabit> geohabitsFirstGroup = null;
	private List<String> geohabitsLevelsFirstGroup = null;
	private String geohabitsTypeFirstGroup = null;
	
	/**
	 * Second group, with the same three parts and the same lack of checks as the first.
	 */
	private List<Geohabit> geohabitsSecondGroup = null;
	private List<String> geohabitsLevelsSecondGroup = null;
	private String geohabitsTypeSecondGroup = null;
	
	/**
	 * Third group, with the same three parts; its level accessors sit between the first and second
	 * group's accessors, and that order has no effect.
	 */
	private List<Geohabit> geohabitsThirdGroup = null;
	private List<String> geohabitsLevelsThirdGroup = null;
	private String geohabitsTypeThirdGroup = null;
	
	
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

	public List<Geohabit> getGeohabitsFirstGroup() {
		return geohabitsFirstGroup;
	}

	public void setGeohabitsFirstGroup(List<Geohabit> geohabitsFirstGroup) {
		this.geohabitsFirstGroup = geohabitsFirstGroup;
	}

	public List<String> getGeohabitsLevelsFirstGroup() {
		return geohabitsLevelsFirstGroup;
	}

	public void setGeohabitsLevelsFirstGroup(
			List<String> geohabitsLevelsFirstGroup) {
		this.geohabitsLevelsFirstGroup = geohabitsLevelsFirstGroup;
	}

	public List<String> getGeohabitsLevelsThirdGroup() {
		return geohabitsLevelsThirdGroup;
	}

	public void setGeohabitsLevelsThirdGroup(
			List<String> geohabitsLevelsThirdGroup) {
		this.geohabitsLevelsThirdGroup = geohabitsLevelsThirdGroup;
	}

	public List<Geohabit> getGeohabitsSecondGroup() {
		return geohabitsSecondGroup;
	}

	public void setGeohabitsSecondGroup(List<Geohabit> geohabitsSecondGroup) {
		this.geohabitsSecondGroup = geohabitsSecondGroup;
	}

	public List<String> getGeohabitsLevelsSecondGroup() {
		return geohabitsLevelsSecondGroup;
	}

	public void setGeohabitsLevelsSecondGroup(
			List<String> geohabitsLevelsSecondGroup) {
		this.geohabitsLevelsSecondGroup = geohabitsLevelsSecondGroup;
	}

	public List<Geohabit> getGeohabitsThirdGroup() {
		return geohabitsThirdGroup;
	}

	public void setGeohabitsThirdGroup(List<Geohabit> geohabitsThirdGroup) {
		this.geohabitsThirdGroup = geohabitsThirdGroup;
	}

	public String getGeohabitsTypeFirstGroup() {
		return geohabitsTypeFirstGroup;
	}

	public void setGeohabitsTypeFirstGroup(String geohabitsTypeFirstGroup) {
		this.geohabitsTypeFirstGroup = geohabitsTypeFirstGroup;
	}

	public String getGeohabitsTypeSecondGroup() {
		return geohabitsTypeSecondGroup;
	}

	public void setGeohabitsTypeSecondGroup(String geohabitsTypeSecondGroup) {
		this.geohabitsTypeSecondGroup = geohabitsTypeSecondGroup;
	}

	public String getGeohabitsTypeThirdGroup() {
		return geohabitsTypeThirdGroup;
	}

	public void setGeohabitsTypeThirdGroup(String geohabitsTypeThirdGroup) {
		this.geohabitsTypeThirdGroup = geohabitsTypeThirdGroup;
	}

}
