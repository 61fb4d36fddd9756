package unnamed;

public abstract class LoginStateUtils {
	/**
	 * Empty, so registering here has no effect.
	 */
	public static void registerListener(LoginStateObserver.LoginStateListener loginStateListener) {
	}

}
