// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics, not served).
// Keeps the current screen name and records each sent hit locally (logcat tag "AnalyticsLocal")
// instead of sending it to Google.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        if (analytics.isDryRunEnabled()) {
            return;
        }
        Log.i("AnalyticsLocal", "hit " + hit);
    }
}
