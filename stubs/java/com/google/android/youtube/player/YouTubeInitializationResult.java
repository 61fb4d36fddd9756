// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android
// Player API, not served), as the GeoQ push screen uses it.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED, SERVICE_DISABLED, SERVICE_INVALID,
    INVALID_APPLICATION_SIGNATURE, NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN_ERROR
}
