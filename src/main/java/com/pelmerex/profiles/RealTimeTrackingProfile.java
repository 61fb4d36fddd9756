/*
 * Tracking profile preset passing 5 and 5.0 to the base constructor.
 */
package com.pelmerex.profiles;

public class RealTimeTrackingProfile extends TrackingProfile {

	public RealTimeTrackingProfile() {
		super(5L, 5.0F);
	}

}
