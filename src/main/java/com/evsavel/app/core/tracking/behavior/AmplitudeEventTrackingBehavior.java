/*
 * Forwards events to Amplitude unless their name is on a fixed exclusion list; setting the
 * "enabled_events" preference to true lifts the exclusion for every name. Properties are copied
 * into a JSONObject, and a null map logs the event with no properties.
 */
package com.evsavel.app.core.tracking.behavior;

import android.util.Log;

import com.amplitude.api.Amplitude;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorLogger;

public class AmplitudeEventTrackingBehavior implements TrackingBehavior {

    /**
     * Stays null when the class is built with new, as BaseTrackingEvent does, rather than through
     * its Dagger binding; track then treats the flag as false.
     */
    @Inject SharedPreferenceManager sharedPreferenceManager;

    private String[] excludedEventNames = {
            "permission_show",
            "suggested_activities_shown",
            "heartbeat",
            "permission_show_button_click",
            "open_app",
            "discover_load_success",
            "search_init",
            "init_login",
            "update_trip_state",
            "river_detail",
            "click_login",
            "hotel_detail_click",
            "cristaliza_init",
            "notification_shown",
            "show_rating",
            "discard_poi",
            "alert_show",
            "register_pictures",
            "permission_denied",
            "alert_close",
            "explore_button_click"
    };

    /**
     * Fixed-size list view over the array, used only for contains().
     */
    private List<String> excludedEvents = Arrays.asList(excludedEventNames);

    @Inject
    public AmplitudeEventTrackingBehavior() {
    }

    @Override
    public void track(String eventName, HashMap<String, String> properties) {


        // Example: "heartbeat" with the flag false or unset is dropped; with the flag true it is
        // logged; a name not on the list, such as "page_view", is logged either way.
        Boolean enabledEvents = sharedPreferenceManager != null&&sharedPreferenceManager.getBoolean("enabled_events", false);

        if (enabledEvents || !excludedEvents.contains(eventName)) {
            if (properties == null) {
                Amplitude.getInstance().logEvent(eventName);
                Log.d("TRACKING", "AMPLITUDE TRACK called with: eventName = [" + eventName + "], properties = []");
            } else {
                Amplitude.getInstance().logEvent(eventName, mapAmplitudeEventProperties(properties));
                Log.d("TRACKING", "AMPLITUDE TRACK called with: eventName = [" + eventName + "], properties = [" + properties + "]");
            }
        }


    }

    /**
     * Copies each entry on its own, so one failed put is logged and the remaining entries are
     * still copied.
     */
    private JSONObject mapAmplitudeEventProperties(HashMap<String, String> properties) {
        JSONObject jsonObject = new JSONObject();

        for (HashMap.Entry<String, String> entry : properties.entrySet()) {
            try {
                // With Android's JSONObject, a null value removes the key instead of storing it,
                // so null-valued properties are left out of the event.
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                ErrorLogger.log(e);
            }
        }

        return jsonObject;
    }
}
