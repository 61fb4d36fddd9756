// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics, not
// served). Makes trackers for a tracking id; hits stay on this machine (see Tracker).
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Map<String, Tracker> trackers = new HashMap<>();
    private boolean dryRun;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /** In dry-run mode hits are built but not recorded. */
    public synchronized void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public synchronized boolean isDryRunEnabled() {
        return dryRun;
    }
}
