/*
 * Contract for saving a user's profile by id; the ProfileSaveCallback reports an error code, the
 * saved field values, or plain success.
 */
package com.evsavel.app.features.trips.usertrips;

public interface CheckIfTripCompleted {

	void saveProfile(String userId, ProfileSaveCallback callback);

	public interface ProfileSaveCallback {
		void onError(int errorCode);

		/**
		 * Returns the saved values so the form can show them.
		 */
		void onFieldsSaved(String name, String surname, String description, String hometown,
						   String website, boolean isPublic);

		void onSaved();
	}
}
