/*
 * Static shortcuts that build empty AND or OR groups, each tagged with one of Group's three type
 * strings. Callers then add codes to the returned group, e.g.
 * createOrGroupWithGeohabits().addGeoHabit(12, "high").
 */
package soa.api.profiler;

public class GroupFactory {
	
	public static AndGroup createAndGroupWithGeohabits() {		
		return new AndGroup(Group.CONTAINS_GEOHABITS);
	}
	
	public static AndGroup createAndGroupWithoutGeohabits() {		
		return new AndGroup(Group.DO_NOT_CONTAINS_GEOHABITS);
	}
	
	public static AndGroup createAndGroupWithGeohabitsWithMinLevel() {		
		return new AndGroup(Group.CONTAINS_GEOHABITS_MIN_LEVELS);
	}
	
	
	public static OrGroup createOrGroupWithGeohabits() {		
		return new OrGroup(Group.CONTAINS_GEOHABITS);
	}
	
	public static OrGroup createOrGroupWithoutGeohabits() {		
		return new OrGroup(Group.DO_NOT_CONTAINS_GEOHABITS);
	}
	
	public static OrGroup createOrGroupWithGeohabitsWithMinLevel() {		
		return new OrGroup(Group.CONTAINS_GEOHABITS_MIN_LEVELS);
	}
}
