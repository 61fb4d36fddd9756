/*
 * Starts builders preset with id, name, description and an AND or OR type. The int id becomes its
 * decimal string, e.g. 7 becomes "7", and callers add groups before calling build.
 */
package soa.api.profiler;

public class SegmentFactory {
	public static SegmentBuilder createAndSegment(int id, String name, String description) {
		SegmentBuilder builder = new SegmentBuilder();		
		builder.setId(id + "").setName(name).setDescription(description).setType(Segment.AND_TYPE);
		return builder;
	}
	
	
	public static SegmentBuilder createOrSegment(int id, String name, String description) {
		SegmentBuilder builder = new SegmentBuilder();		
		builder.setId(id + "").setName(name).setDescription(description).setType(Segment.OR_TYPE);
		return builder;
	}
	
}
