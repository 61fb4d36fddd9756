package unnamed;

/**
 * What an interactor reports back: a result, an error code (often a string resource id) and,
 * after either, the end of the call. onFinnish keeps the spelling its callers use.
 */
public interface InteractorCallback<T> {

    void onSuccess(T result);

    void onError(int error);

    /** Called once the call ended; callbacks that need nothing here keep this empty body. */
    default void onFinnish() {
    }
}
