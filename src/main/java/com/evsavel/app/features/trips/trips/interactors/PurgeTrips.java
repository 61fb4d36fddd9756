/*
 * Lets a LoginStateListener subscribe to switches into and out of the logged-in state.
 */
package com.evsavel.app.features.trips.trips.interactors;

public interface PurgeTrips {

	/**
	 * Notifies the listener on every login and logout.
	 */
	void observe(LoginStateListener loginStateListener);

	interface LoginStateListener {

		void onLoggedIn();

		void onLoggedOut();
	}
}
