/*
 * Keeps a user's list of segment id and name pairs, created on the first addSegment call. While
 * the list is null it is left out of JSON.
 */
package soa.api.profiler;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import soa.api.common.services.ResourceId;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserSegments extends ResourceId {
	
	private List<UserSegment> userSegments = null;	

	public List<UserSegment> getUserSegments() {
		return userSegments;
	}

	public void setUserSegments(List<UserSegment> userSegments) {
		this.userSegments = userSegments;
	}
	
	public void addSegment(String segmentId, String segmentName) {
		if (userSegments == null) {
			userSegments = new ArrayList<UserSegment>();
		}
		// Entries are appended with no duplicate check, so adding the same segment again stores it
		// twice.
		userSegments.add(new UserSegment(segmentId, segmentName));
	}
}
