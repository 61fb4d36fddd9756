/*
 * Holds a segment's id and name as two strings that only the two-argument constructor fills; with
 * no setters, the no-argument form leaves both null.
 */
package soa.api.profiler;

import java.io.Serializable;

/**
 * A segment the user belongs to: id and name.
 */
@SuppressWarnings("serial")
public class UserSegment implements Serializable {
	private String segmentId = null;
	private String segmentName = null;

	public UserSegment() {
	}

	public UserSegment(String segmentId, String segmentName) {
		this.segmentId = segmentId;
		this.segmentName = segmentName;
	}

	public String getSegmentId() {
		return segmentId;
	}

	public String getSegmentName() {
		return segmentName;
	}
}
