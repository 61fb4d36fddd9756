// Stand-in for com.amplitude.api.AmplitudeClient (com.amplitude:android-sdk, not served). Instead
// of uploading to Amplitude's servers it records every event and user-property change in a local
// log: kept in memory for the process (read back with getLoggedEvents / getUserProperties) and
// written to logcat under the tag "AmplitudeLocal".
package com.amplitude.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AmplitudeClient {

    private static final String TAG = "AmplitudeLocal";
    private static final String PREFS = "com.amplitude.api.local";
    private static final String DEVICE_ID_KEY = "device_id";

    /** One logged event as it would have been uploaded. */
    public static final class LoggedEvent {
        public final String eventType;
        public final JSONObject eventProperties;
        public final String userId;
        public final String deviceId;
        public final long time;

        LoggedEvent(String eventType, JSONObject eventProperties, String userId, String deviceId, long time) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
            this.userId = userId;
            this.deviceId = deviceId;
            this.time = time;
        }
    }

    private final List<LoggedEvent> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String apiKey;
    private String userId;
    private String deviceId;
    private SharedPreferences preferences;

    AmplitudeClient() {
    }

    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        // No check is made on the key here, whereas the library logs an error and stops
        // initializing on a null or blank key.
        this.apiKey = apiKey;
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The device id survives restarts, as the library keeps it in its own storage.
        String stored = preferences.getString(DEVICE_ID_KEY, null);
        if (stored != null) {
            deviceId = stored;
        } else {
            preferences.edit().putString(DEVICE_ID_KEY, getDeviceId()).apply();
        }
        return this;
    }

    /**
     * This does nothing but return the client, whereas the library registers activity lifecycle
     * callbacks here to track sessions.
     */
    public AmplitudeClient enableForegroundTracking(Application application) {
        return this;
    }

    public synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    /**
     * The user id lives only in memory in this stub and is lost on restart, unlike the device id.
     */
    public synchronized AmplitudeClient setUserId(String userId) {
        this.userId = userId;
        Log.i(TAG, "user id: " + userId);
        return this;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public void logEvent(String eventType) {
        logEvent(eventType, null);
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        if (eventType == null || eventType.isEmpty()) {
            Log.e(TAG, "Argument eventType cannot be null or blank in logEvent()");
            return;
        }
        JSONObject copy = new JSONObject();
        if (eventProperties != null) {
            try {
                copy = new JSONObject(eventProperties.toString());
            } catch (JSONException e) {
                Log.e(TAG, "unreadable event properties for " + eventType, e);
            }
        }
        events.add(new LoggedEvent(eventType, copy, userId, getDeviceId(), System.currentTimeMillis()));
        Log.i(TAG, "event " + eventType + " " + copy + " user=" + userId);
    }

    /**
     * Here the operations only update the local property map, while the library also queues an
     * identify event, so nothing shows up in getLoggedEvents.
     */
    public synchronized void identify(Identify identify) {
        if (identify == null) {
            return;
        }
        for (Identify.Operation operation : identify.getOperations()) {
            if (Identify.OP_SET_ONCE.equals(operation.op) && userProperties.containsKey(operation.key)) {
                continue;
            }
            userProperties.put(operation.key, operation.value);
            Log.i(TAG, "user property " + operation.op + " " + operation.key + "=" + operation.value);
        }
    }

    public synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }
}
