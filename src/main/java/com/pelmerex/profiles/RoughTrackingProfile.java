/*
 * Tracking profile preset passing 25 and 200.0 to the base constructor.
 */
package com.pelmerex.profiles;

public class RoughTrackingProfile extends TrackingProfile {

	public RoughTrackingProfile() {
		super(25L, 200.0F);
	}

}
