// Stand-in for com.google.android.youtube.player.YouTubePlayer (YouTube Android Player API, not
// served), under the name the GeoQ push screen imports (unnamed.YouTubePlayer). Only the members
// the screen calls; a(videoId) is the call it makes to load a video.
package unnamed;

public interface YouTubePlayer {

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void a(String videoId);

    enum ErrorReason {
        NETWORK_ERROR, NOT_PLAYABLE, UNAUTHORIZED_OVERLAY, INTERNAL_ERROR, UNKNOWN
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
