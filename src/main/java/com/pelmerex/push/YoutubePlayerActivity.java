/*
 * Full-screen activity that plays a video named in its intent extras or, when there is no video
 * source, opens the target link and closes. A video source goes through the ShowYoutubeVideo task:
 * resource links are fetched with ?linkAsText=true and the response text becomes the URL, while
 * other sources are used directly. onPostExecute takes the id from that URL into id_video and
 * initializes the player view with the youtube-apikey extra, with this activity as the listener.
 * onInitializationSuccess then attaches the two listeners and passes id_video to player.a.
 */
package com.pelmerex.push;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.pelmerex.GeoQSDK;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.ErrorReason;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import unnamed.R;

public class YoutubePlayerActivity extends YouTubeBaseActivity implements OnInitializedListener{
	private String apikey;
	private String id_video;
	/**
	 * Holds this activity so the task's onPostExecute can pass it to initialize as the listener.
	 */
	private YoutubePlayerActivity instance = null;
	
	boolean pausing = false;
	int finishTime = 5;
	
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	MediaPlayer mediaPlayer;
	private Handler mHandler;
	
	private Intent myIntent = null;
	String urlTarget;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_youtube);

        myIntent = getIntent();
		

		String gUrl = myIntent.getStringExtra("gSourceVideo");
		urlTarget = myIntent.getStringExtra("gTarget");
		// A target containing "/resource/" gets the advertising ID appended as a query, e.g.
		// ".../resource/7" becomes ".../resource/7?isAdvertising=true&adId=" followed by the ID.
		if (urlTarget!=null && urlTarget.indexOf("/resource/")!=-1){

			String adId = GeoQSDK.getInstance().getAdvertisingID();

			urlTarget  = urlTarget+ "?isAdvertising=true&adId=" + adId;
		}


		// With no video source but a non-empty target, the target goes to whatever handles
		// ACTION_VIEW, and finish keeps this blank activity from staying open.
		if ((gUrl==null||gUrl.equals("")) && (urlTarget!=null && !urlTarget.equals(""))){
			Uri uri = Uri.parse(urlTarget);
			startActivity( new Intent( Intent.ACTION_VIEW, uri ) );
			finish();
			
		}else{
			
			// Reached when gUrl is null and urlTarget is null or empty too, so a null gUrl closes
			// the activity here.
			if (gUrl == null){
				finish();
			}else if (gUrl.contains("1.0/resource")){
				
				
				// Resource links need a network fetch to resolve, so they go to the background
				// task, since Android forbids network calls on the main thread.
				new ShowYoutubeVideo().execute(gUrl, "geoq-resource");
				
				
			}else{
				new ShowYoutubeVideo().execute(gUrl, "direct");
			}
		}
	}
	
	/**
	 * Param 0 is the source URL and param 1 the mode tag; the resolved URL is handed to
	 * onPostExecute on the UI thread.
	 */
	public class ShowYoutubeVideo extends AsyncTask <String, Void, String>{

		private String urlfinal = null;

		@Override
		protected String doInBackground(String... Parameters) {
			    if (Parameters[1].equals("geoq-resource")){
	                BufferedReader in = null;
					URL url;
					// Response lines are joined with no separator; if the fetch fails part way,
					// whatever was read, possibly empty, becomes the result.
					String read="";
					try {
						url = new URL(Parameters[0] + "?linkAsText=true");
						in = new BufferedReader(new InputStreamReader(url.openStream()));
						String line;
						while ((line = in.readLine()) != null)
							read += line;
					} catch (Exception e) {
					}finally {
						if (in != null) {
							try {
								in.close();
							} catch (IOException e) {
							}
						}
					}
					
					urlfinal = read; 
					
				}else{
					urlfinal = Parameters[0];
				}
				return urlfinal;
		}

		@Override
		protected void onPostExecute(String Url) {
			try {
				// The id is the text after the last slash, e.g. ".../v/abc123" gives "abc123";
				// with no slash lastIndexOf is -1, so the whole string is kept.
				id_video = Url.substring(Url.lastIndexOf("/")+1);
				
				apikey = myIntent.getStringExtra("youtube-apikey");
				YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player);
				// This calls back onInitializationSuccess or onInitializationFailure on this
				// activity; id_video must already be set, because the success path reads it.
				youTubePlayerView.initialize(apikey, instance);
				Button b = (Button) findViewById(R.id.buttonClose);
				
				getWindow().setFormat(PixelFormat.UNKNOWN);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onInitializationFailure(Provider provider,
			YouTubeInitializationResult result) {
		// Only a toast is shown; the activity stays open with no video.
		Toast.makeText(this, "Failured to Initialize!", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onInitializationSuccess(Provider provider,
			YouTubePlayer player, boolean wasRestored) {
		player.setPlayerStateChangeListener(playerStateChangeListener);
		player.setPlaybackEventListener(playbackEventListener);
		
		// When wasRestored is true the player restored its own state, so the id is not passed
		// again.
		if (!wasRestored) {
				player.a(id_video);
		}
	}

	private PlaybackEventListener playbackEventListener = new PlaybackEventListener() {
		@Override
		public void onBuffering(boolean isBuffering) {}
		@Override
		public void onPaused() {}
		@Override
		public void onPlaying() {
		}
		@Override
		public void onSeekTo(int positionMillis) {}
		@Override
		public void onStopped() {
		}
	};

	private PlayerStateChangeListener playerStateChangeListener = new PlayerStateChangeListener() {
		@Override
		public void onAdStarted() {
		}
		@Override
		public void onError(ErrorReason reason) {}
		@Override
		public void onLoaded(String videoId) {}
		@Override
		public void onLoading() {}
		@Override
		public void onVideoEnded() {
		}
		@Override
		public void onVideoStarted() {
		}
	};
	
	public void cancelActivity(View v){		
		finish();
	}
}
