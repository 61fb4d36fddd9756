package unnamed;

public interface StringResultCallback {
    /**
     * Delivers a string result to the given InteractorCallback.
     */
    void deliverResult(String obj, InteractorCallback callback);
}
