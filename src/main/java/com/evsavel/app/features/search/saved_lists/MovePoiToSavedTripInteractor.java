package com.evsavel.app.features.search.saved_lists;

public interface MovePoiToSavedTripInteractor {

	/**
	 * Asks the user to confirm action, then reports the choice through callback.
	 */
	void confirm(String confirmTitle, String confirmMessage, String action, ConfirmActionCallback callback);

	interface ConfirmActionCallback {
		void onConfirm();

		void onCancel();
	}
}
