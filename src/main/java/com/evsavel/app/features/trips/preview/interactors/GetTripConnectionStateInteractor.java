/*
 * Save-state contract: requestSave takes an album id, and SaveStateCallback receives one of the
 * three SaveState constants.
 */
package com.evsavel.app.features.trips.preview.interactors;

/**
 * Reports whether an album can be saved, is already saved, or is waiting for WiFi.
 */
public interface GetTripConnectionStateInteractor {

	enum SaveState {
		READY_TO_SAVE,
		ALREADY_SAVED,
		WIFI_NOT_AVAILABLE
	}

	void requestSave(String albumId, SaveStateCallback callback);

	interface SaveStateCallback {
		void onSaveStateChanged(SaveState albumSaveState);
	}

}
