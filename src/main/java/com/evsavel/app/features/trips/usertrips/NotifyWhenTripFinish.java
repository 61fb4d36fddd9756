/*
 * Contract for recording a screen view by its screen name.
 */
package com.evsavel.app.features.trips.usertrips;

public interface NotifyWhenTripFinish {
	/**
	 * Records a view of the named screen.
	 */
	void track(String screenName);
}
