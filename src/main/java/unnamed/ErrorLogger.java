/*
 * Writes a throwable to the Android error log with its stack trace; the three public methods all
 * do the same.
 */
package unnamed;

import android.util.Log;

/**
 * Reports caught exceptions. They go to the Android log under one tag, with their stack trace.
 */
public final class ErrorLogger {

    static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        // A null throwable is ignored.
        if (throwable == null) {
            return;
        }
        // String.valueOf turns a missing message into the text "null".
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logException(Throwable throwable) {
        log(throwable);
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }
}
