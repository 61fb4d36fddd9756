// Stand-in for com.amplitude.api.Amplitude (com.amplitude:android-sdk, not served on Maven Central
// here). Hands out the one shared client; the client keeps events on this machine instead of
// uploading them to Amplitude's servers.
package com.amplitude.api;

public class Amplitude {

    private static AmplitudeClient instance;

    public static synchronized AmplitudeClient getInstance() {
        if (instance == null) {
            instance = new AmplitudeClient();
        }
        return instance;
    }
}
