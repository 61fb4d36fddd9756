/*
 * Counts started activities through the application's lifecycle callbacks and notifies listeners
 * on the 0-to-1 and 1-to-0 transitions. init must run once with the Application, which creates and
 * registers the single instance, before isForeground reflects anything. Listeners live in a
 * copy-on-write list, so one may be added while the list is being walked. Only the start and stop
 * callbacks matter; the others are empty.
 */
package com.pelmerex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the app's first activity starts (foreground) and when the last one
 * stops (background), by counting started activities. One instance per process.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();
        void onBecameBackground();
    }

    private static Foreground instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    /**
     * Counts activities between onActivityStarted and onActivityStopped. When one activity opens
     * another, the new one starts before the old one stops, so the count goes 1, 2, 1 and no event
     * fires.
     */
    private int started = 0;

    /**
     * Registers with the application the first time; later calls return the same instance.
     */
    public static synchronized Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public Foreground addListener(Listener listener) {
        // A listener that is already present is not added again, so repeated calls do not double
        // its notifications.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment means the test sees the old count, so only the start that takes the
        // count from 0 to 1 notifies.
        if (started++ == 0) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives without a matching
        // start, such as for an activity started before init registered the callbacks.
        if (started > 0 && --started == 0) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
