/*
 * Page-view events are sent under the name "page_view" to the Amplitude behavior added by the base
 * class and to a Google Analytics behavior. Before each send, the current "section" property is
 * saved in default shared preferences, and the section saved by the previous page view is attached
 * as "previous_section".
 */
package com.evsavel.app.core.tracking.base.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evsavel.app.core.tracking.behavior.AnalyticsEventTrackingBehavior;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class BasePageViewTrackingEvent extends BaseTrackingEvent {

    /**
     * Held weakly so a pending event does not keep an Activity alive; if the context has been
     * collected, the previous-section step is skipped.
     */
    WeakReference<Context> contextWeakReference;

    protected BasePageViewTrackingEvent(Context context) {
        contextWeakReference = new WeakReference<>(context);
        addBehavior(new AnalyticsEventTrackingBehavior(context));
    }

    private void addPreviousSection() {
        // send() calls eventProperties() again for each behavior, so the added key reaches them
        // only if eventProperties() returns the same map instance every time.
        HashMap<String, String> properties = eventProperties();
        Context context = contextWeakReference.get();
        if (properties != null && context != null) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Example: views of sections "A" then "B" send previous_section "" for A and "A" for
            // B; the first view ever reads the "" default.
            properties.put("previous_section", preferences.getString("previous_section", ""));
            preferences.edit().putString("previous_section", properties.get("section")).apply();
        }
    }

    @Override
    public void send() {
        addPreviousSection();
        super.send();
    }

    @Override
    protected String eventName() {
        return "page_view";
    }
}
