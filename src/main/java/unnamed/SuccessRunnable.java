/*
 * Wraps a ConfirmActionCallback in a Runnable whose run calls onConfirm, so the confirm outcome
 * can be queued on anything that runs Runnables. The constructor is private, so create is the only
 * way to build one.
 */
package unnamed;

import com.evsavel.app.features.search.saved_lists.MovePoiToSavedTripInteractor;

public final class SuccessRunnable implements Runnable {
    private final MovePoiToSavedTripInteractor.ConfirmActionCallback callback;

    private SuccessRunnable(MovePoiToSavedTripInteractor.ConfirmActionCallback callback) {
        this.callback = callback;
    }

    public static Runnable create(MovePoiToSavedTripInteractor.ConfirmActionCallback callback) {
        return new SuccessRunnable(callback);
    }

    @Override
    public void run() {
        this.callback.onConfirm();
    }
}
