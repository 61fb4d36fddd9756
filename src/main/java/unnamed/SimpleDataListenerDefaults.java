/*
 * Static helpers that a SimpleDataListener override can call, passing itself as the first
 * argument. Both return immediately, so calling one is the same as doing nothing.
 */
package unnamed;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;

/**
 * The default bodies of SimpleDataListener (its Kotlin DefaultImpls), for listeners that override
 * a method only to hand it back to the default. Neither does anything.
 */
public final class SimpleDataListenerDefaults {

    private SimpleDataListenerDefaults() {
    }

    public static <T> void onError(SimpleDataListener<T> listener, int errorCode) {
    }

    public static <T> void onFinnish(SimpleDataListener<T> listener) {
    }
}
