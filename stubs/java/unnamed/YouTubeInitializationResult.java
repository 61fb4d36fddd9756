// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (YouTube Android
// Player API, not served), under the name the GeoQ push screen imports.
package unnamed;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED, SERVICE_DISABLED, SERVICE_INVALID,
    INVALID_APPLICATION_SIGNATURE, NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN_ERROR
}
