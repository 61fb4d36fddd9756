// Stand-in for com.google.android.youtube.player.YouTubeBaseActivity (YouTube Android Player API,
// not served): the plain activity that hosts a YouTubePlayerView.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Unlike the real activity, this manages no player lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
