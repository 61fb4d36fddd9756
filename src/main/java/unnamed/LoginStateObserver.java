package unnamed;

public interface LoginStateObserver {

	/**
	 * Notifies the listener on every login and logout.
	 */
	void observe(LoginStateListener loginStateListener);

	interface LoginStateListener {

		void onLoggedIn();

		void onLoggedOut();
	}
}
