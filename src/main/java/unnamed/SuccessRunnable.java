package unnamed;

/**
 * Runnable that forwards to the callback's onConfirm, so the confirm path can run on any executor.
 */
public final class SuccessRunnable implements Runnable {
    private final ConfirmActionContract.ConfirmActionCallback callback;

    private SuccessRunnable(ConfirmActionContract.ConfirmActionCallback callback) {
        this.callback = callback;
    }

    /**
     * A factory is used because the constructor is private.
     */
    public static Runnable create(ConfirmActionContract.ConfirmActionCallback callback) {
        return new SuccessRunnable(callback);
    }

    @Override
    public void run() {
        this.callback.onConfirm();
    }
}
