/*
 * Sends messages at debug, info or error level to the Android log under the fixed TAG.
 */
package unnamed;

import android.util.Log;

/**
 * The app's trace messages, written to the Android log under one tag.
 */
public final class AppLog {

    static final String TAG = "Evsavel";

    private AppLog() {
    }

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null", so a null is logged as that
        // text.
        Log.d(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
