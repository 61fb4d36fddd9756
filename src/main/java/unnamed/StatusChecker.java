package unnamed;

public interface StatusChecker {

	/**
	 * Reports through the callback whether the album meets the status being checked.
	 */
	public void checkStatus(String albumId, InteractorCallback<Boolean> callback);
}
