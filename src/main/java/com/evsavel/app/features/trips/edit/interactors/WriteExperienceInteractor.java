/*
 * Confirmation contract that takes reject, accept and message texts; DismissActionCallback answers
 * with onAccepted or onRejected.
 */
package com.evsavel.app.features.trips.edit.interactors;

public interface WriteExperienceInteractor {

	/**
	 * Offers accept and reject actions with the given labels; the callback reports which was
	 * chosen.
	 */
	void dismiss(String rejectActionMessage, String acceptActionMessage, String confirmationMessage, DismissActionCallback callback);

	interface DismissActionCallback {
		void onAccepted();

		void onRejected();
	}
}
