/*
 * Sends a Google Analytics screen view for "page_view" events only, using the "section" property
 * as the screen name; every other event name is ignored. The context is held weakly, and tracking
 * stops once it has been collected.
 */
package com.evsavel.app.core.tracking.behavior;

import android.content.Context;

import com.evsavel.app.EvsavelApplication;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsEventTrackingBehavior implements TrackingBehavior {

    WeakReference<Context> context;

    public AnalyticsEventTrackingBehavior(Context context ) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public void track(String eventName, HashMap<String, String> properties) {
        // Checks the reference itself; tracking is skipped once its target has been collected.
        if (context == null) throw new IllegalArgumentException("Context needed to perform Analytics tracking for " + eventName);
        Context target = context.get();
        if (target == null) return;

        // The application context must be an EvsavelApplication, or the cast throws
        // ClassCastException.
        Tracker tracker = ((EvsavelApplication) target.getApplicationContext()).getDefaultTracker();

        if (tracker != null && "page_view".equals(eventName)) {
            // For page views the properties map must be non-null; a missing "section" key gives a
            // null screen name.
            tracker.setScreenName(properties.get("section"));
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }
}
