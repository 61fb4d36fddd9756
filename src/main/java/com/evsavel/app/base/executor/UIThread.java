/*
 * Posts go to a Handler fixed to the main looper, so runnables run on the UI thread even when the
 * object is built on another thread.
 */
package com.evsavel.app.base.executor;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

/**
 * {@link MainThread} over a Handler of the main looper.
 */
public class UIThread implements MainThread {

    private final Handler handler;

    @Inject
    public UIThread() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
