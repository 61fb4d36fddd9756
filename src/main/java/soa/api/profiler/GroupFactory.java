package soa.api.profiler;

/**
 * Each method pairs a group kind with one of the Group type tags; the returned group holds no
 * geohabits yet.
 */
public class GroupFactory {
	
	public static AndGroup createAndGroupWithGeohabits() {		
		AndGroup andGroup = new AndGroup(Group.CONTAINS_GEOHABITS);
		return andGroup;
	}
	
	public static AndGroup createAndGroupWithoutGeohabits() {		
		AndGroup andGroup = new AndGroup(Group.DO_NOT_CONTAINS_GEOHABITS);
		return andGroup;
	}
	
	public static AndGroup createAndGroupWithGeohabitsWithMinLevel() {		
		AndGroup andGroup = new AndGroup(Group.CONTAINS_GEOHABITS_MIN_LEVELS);
		return andGroup;
	}
	
	
	public static OrGroup createOrGroupWithGeohabits() {		
		OrGroup orGroup = new OrGroup(Group.CONTAINS_GEOHABITS);
		return orGroup;
	}
	
	public static OrGroup createOrGroupWithoutGeohabits() {		
		OrGroup orGroup = new OrGroup(Group.DO_NOT_CONTAINS_GEOHABITS);
		return orGroup;
	}
	
	public static OrGroup createOrGroupWithGeohabitsWithMinLevel() {		
		OrGroup orGroup = new OrGroup(Group.CONTAINS_GEOHABITS_MIN_LEVELS);
		return orGroup;
	}
}
