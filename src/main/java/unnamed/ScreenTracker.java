package unnamed;

public interface ScreenTracker {
	/**
	 * Records a view of the named screen.
	 */
	void track(String screenName);
}
