/*
 * Tracking profile preset passing 10 and 25.0 to the base constructor.
 */
package com.pelmerex.profiles;

public class AccuracyTrackingProfile extends TrackingProfile {

	public AccuracyTrackingProfile() {
		super(10L, 25.0F);
	}

}
