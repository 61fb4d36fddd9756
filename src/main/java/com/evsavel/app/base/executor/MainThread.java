/*
 * Lets background work hand a Runnable over to the UI thread.
 */
package com.evsavel.app.base.executor;

/**
 * Posts results back to the UI thread. The graph binds it to {@link UIThread} (RootModule).
 */
public interface MainThread {

    void post(Runnable runnable);
}
