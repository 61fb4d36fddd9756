/*
 * Errors arrive as int codes, and onFinnish is an optional hook that does nothing unless
 * overridden.
 */
package unnamed;

/**
 * Result of a one-shot operation (upload, purge, logout ...): a value or an error code, then
 * the end of the call.
 */
public interface ResultCallback<T> extends InteractorCallback<T> {

    void onSuccess(T result);

    void onError(int error);

    default void onFinnish() {
    }
}
