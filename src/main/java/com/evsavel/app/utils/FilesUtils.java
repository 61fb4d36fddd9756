/*
 * Keeps the context passed to its constructor in a final field.
 */
package com.evsavel.app.utils;

import android.content.Context;

/**
 * File helpers of the app's storage; the graph builds one over the application context.
 */
public class FilesUtils {

    private final Context context;

    public FilesUtils(Context context) {
        this.context = context;
    }
}
