/*
 * Keeps a DataCache, UiCallbacks and ErrorHandler together with a Handler bound to the main
 * Looper. Runnables posted to that Handler run on Android's main thread, whatever thread built
 * this object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiCallbackDispatcher {
    private final DataCache dataCache;
    private final Handler handler;
    private final UiCallbacks uiCallbacks;
    private final ErrorHandler errorHandler;

    public UiCallbackDispatcher(DataCache dataCache, UiCallbacks uiCallbacks, ErrorHandler errorHandler) {
        this.handler = new Handler(Looper.getMainLooper());

        this.dataCache = dataCache;
        this.uiCallbacks = uiCallbacks;
        this.errorHandler = errorHandler;
    }
}
