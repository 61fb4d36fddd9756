package unnamed;

/**
 * Reports whether an album can be saved, is already saved, or is waiting for WiFi.
 */
public interface SaveStateContract {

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
