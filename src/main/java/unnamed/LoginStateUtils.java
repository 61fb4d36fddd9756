/*
 * Static hook that accepts a LoginStateListener; its body is empty, so nothing is registered.
 */
package unnamed;

import com.evsavel.app.features.trips.trips.interactors.PurgeTrips;

public abstract class LoginStateUtils {
	public static void registerListener(PurgeTrips.LoginStateListener loginStateListener) {
	}

}
