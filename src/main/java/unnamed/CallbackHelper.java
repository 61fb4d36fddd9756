/*
 * Collects empty default handlers for finishing, success and error, plus aliases that forward to
 * them.
 */
package unnamed;

import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;

/**
 * The default bodies of the callback interfaces (InteractorCallback, ResultCallback,
 * CollectionDataListener), for callbacks that override a method only to hand it back to the
 * default. None of the defaults does anything.
 */
public final class CallbackHelper {

    private CallbackHelper() {
    }

    public static void onFinnish(Object callback) {
    }

    public static void release(Object callback) {
        // release, finish, complete and notifyFinish all end in onFinnish, so a body given to
        // onFinnish runs for every one of them.
        onFinnish(callback);
    }

    public static void finish(Object callback) {
        onFinnish(callback);
    }

    public static void complete(Object callback) {
        onFinnish(callback);
    }

    public static void notifyFinish(Object callback) {
        onFinnish(callback);
    }

    public static void onSuccess(Object callback, Object result) {
    }

    public static void notifySuccess(Object callback, Object result) {
        // notifySuccess forwards to onSuccess, and notifyError and finishWithError forward to
        // onError, each passing the same arguments.
        onSuccess(callback, result);
    }

    public static void onError(Object callback, int error) {
    }

    public static void notifyError(Object callback, int error) {
        onError(callback, error);
    }

    public static void finishWithError(Object callback, int error) {
        onError(callback, error);
    }
}
