/*
 * Wraps a ConfirmActionCallback in a Runnable whose run calls onCancel, so the cancel outcome can
 * be posted to anything that runs Runnables. The constructor is private, so instances come only
 * from create.
 */
package unnamed;

import com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor;

public final class ErrorRunnable implements Runnable {

	private final MovePoiToSavedTripInteractor.ConfirmActionCallback callback;

	private ErrorRunnable(MovePoiToSavedTripInteractor.ConfirmActionCallback callback) {
		this.callback = callback;
	}

	public static Runnable create(MovePoiToSavedTripInteractor.ConfirmActionCallback callback) {
		return new ErrorRunnable(callback);
	}

	@Override
	public void run() {
		callback.onCancel();
	}
}
