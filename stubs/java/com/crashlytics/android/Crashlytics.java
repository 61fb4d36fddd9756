// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): the crash-report kit that
// EvsavelApplication hands to Fabric, and the user identity and keys attached to reports. No report leaves
// the machine and nothing reads the values back, so none is kept.
package com.crashlytics.android;

public class Crashlytics {

    public static void setUserIdentifier(String identifier) {
    }

    public static void setUserName(String name) {
    }

    public static void setString(String key, String value) {
    }
}
