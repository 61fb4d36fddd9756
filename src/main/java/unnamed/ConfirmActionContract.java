package unnamed;

public interface ConfirmActionContract {

	/**
	 * Asks the user to confirm action, then reports the choice through callback.
	 */
	void confirm(String confirmTitle, String confirmMessage, String action, ConfirmActionCallback callback);

	interface ConfirmActionCallback {
		void onConfirm();

		void onCancel();
	}
}
