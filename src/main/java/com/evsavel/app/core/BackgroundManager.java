/*
 * Tracks which activities are started to tell when the whole app leaves the foreground and when it
 * returns. Arriving is reported at once on the first activity start. Leaving is reported only
 * after a one-second delay with no started activity, so switching between activities does not
 * count as leaving. All callbacks and the delayed runnable run on the main thread, which is why
 * the set and flags need no locking.
 */
package com.evsavel.app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells a listener when the whole app goes to the background (no activity started any more) and
 * when it comes back to the foreground. It follows the activities through the application's
 * lifecycle callbacks once {@link #start()} has run.
 */
public class BackgroundManager implements Application.ActivityLifecycleCallbacks {

  /** Time to wait after the last activity stops, so a switch between two activities is not taken for leaving the app. */
  private static final long BACKGROUND_DELAY_MS = 1000;

  public interface BackgroundListener {
    void onAppGoesToBackground();

    void onAppComesFromForeground();
  }

  private final Application application;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * May be null, in which case state is still tracked but nothing is reported.
   */
  private BackgroundListener listener;
  /** The activities started and not stopped: one that hears onStart twice is still counted once. */
  private final Set<Activity> startedActivities = new HashSet<>();
  /**
   * Starts true, so the first activity start after start() reports coming to the foreground.
   */
  private boolean inBackground = true;
  private boolean started;

  private final Runnable goesToBackground = new Runnable() {
    @Override public void run() {
      // Both are checked again when the delay ends: a start during the delay or an earlier report
      // cancels the call.
      if (startedActivities.isEmpty() && !inBackground) {
        inBackground = true;
        if (listener != null) {
          listener.onAppGoesToBackground();
        }
      }
    }
  };

  public BackgroundManager(Application application) {
    this.application = application;
  }

  public void setListener(BackgroundListener listener) {
    this.listener = listener;
  }

  public void start() {
    // Registers only once, so repeated calls do not double-count activities.
    if (!started) {
      started = true;
      application.registerActivityLifecycleCallbacks(this);
    }
  }

  public boolean isInBackground() {
    return inBackground;
  }

  @Override public void onActivityStarted(Activity activity) {
    startedActivities.add(activity);
    // Cancels a pending background report. A switch where the next activity starts within the
    // second never reports leaving.
    handler.removeCallbacks(goesToBackground);
    if (inBackground) {
      inBackground = false;
      if (listener != null) {
        listener.onAppComesFromForeground();
      }
    }
  }

  @Override public void onActivityStopped(Activity activity) {
    // Removing an activity that was never added does nothing, so an unmatched stop cannot push the
    // count below zero.
    startedActivities.remove(activity);
    if (startedActivities.isEmpty()) {
      // If posted again before the first runs, both copies run, but the inBackground check lets
      // only the first report.
      handler.postDelayed(goesToBackground, BACKGROUND_DELAY_MS);
    }
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override public void onActivityResumed(Activity activity) {
  }

  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
  }
}
