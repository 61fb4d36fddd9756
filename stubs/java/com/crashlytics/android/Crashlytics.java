// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): the crash-report kit that
// EvsavelApplication hands to Fabric, and the user identity and keys attached to reports. No report leaves
// the machine; the values are kept in memory for the process.
package com.crashlytics.android;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Crashlytics {
    private static final Map<String, String> KEYS = new LinkedHashMap<>();
    private static String userIdentifier;
    private static String userName;

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setUserName(String name) {
        userName = name;
    }

    public static synchronized void setString(String key, String value) {
        KEYS.put(key, value);
    }

    public static synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    public static synchronized String getUserName() {
        return userName;
    }

    public static synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(KEYS));
    }
}
