package unnamed;

/**
 * Runnable that forwards to the callback's onCancel, the counterpart of SuccessRunnable.
 */
public final class ErrorRunnable implements Runnable {

	private final ConfirmActionContract.ConfirmActionCallback callback;

	private ErrorRunnable(ConfirmActionContract.ConfirmActionCallback callback) {
		this.callback = callback;
	}

	/**
	 * A factory is used because the constructor is private.
	 */
	public static Runnable create(ConfirmActionContract.ConfirmActionCallback callback) {
		return new ErrorRunnable(callback);
	}

	@Override
	public void run() {
		callback.onCancel();
	}
}
