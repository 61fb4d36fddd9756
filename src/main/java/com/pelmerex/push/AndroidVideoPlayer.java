/*
 * Plays a full-screen promotional video and opens a target URL when the video is tapped. onCreate
 * reads the video source and target from the intent and appends advertising parameters to resource
 * targets. It then redirects, finishes, or starts playback in the VideoView. As in the image
 * screen, the close button appears after a delay. The SurfaceHolder.Callback methods have empty
 * bodies, and playback is handled entirely by the VideoView.
 */
package com.pelmerex.push;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.VideoView;

import com.pelmerex.GeoQSDK;

import unnamed.R;

public class AndroidVideoPlayer extends Activity implements SurfaceHolder.Callback {

	MediaPlayer mediaPlayer;
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	boolean pausing = false;

	private Handler mHandler;

	int finishTime = 5; 
	
	String urlTarget;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_video);
		
		final Button buttonClose = (Button) findViewById(R.id.buttonClose);
		
		mHandler = new Handler();
		
		// The delay is finishTime seconds times 1000, which is 5000 ms with the default value.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				buttonClose.setVisibility(View.VISIBLE);
			}
		}, (finishTime*1000));

		getWindow().setFormat(PixelFormat.UNKNOWN);
		
		VideoView videoview = (VideoView) findViewById(R.id.videoview);
		
		Intent intent = getIntent();
		String source = intent.getStringExtra("gSourceVideo");
		urlTarget = intent.getStringExtra("gTarget");

		if (urlTarget != null)
			if (urlTarget.indexOf("/resource/") != -1){
				String adId = GeoQSDK.getInstance().getAdvertisingID();
				urlTarget += "?isAdvertising=true&adId=" + adId;
			}
		
		// With no usable video source but a non-empty target, the screen forwards straight to the
		// target and closes itself.
		if ((source == null || source.equals("")) && (urlTarget != null && !urlTarget.equals(""))) {
			
			Uri uri = Uri.parse(urlTarget);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			finish();
		
		}else if (source == null) {
			finish();
		}else {

			videoview.setVideoURI(Uri.parse(source));
			videoview.requestFocus();
			videoview.start();


			if (urlTarget != null && !urlTarget.equals("")) {
				videoview.setClickable(true);
				// The touch listener is attached only when a target exists, so videos without one
				// do not react to taps.
				videoview.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// Every event returns true so the view keeps receiving the gesture through
						// to ACTION_UP. The target opens only on that final lift.
						if (event.getAction() != MotionEvent.ACTION_UP)
							return true;
						Uri uri = Uri.parse(urlTarget);
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(goToMarket);
						return true;
					}
				});

			}
		}


	}

	public void cancelActivity (View view) {
		this.finish();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

}
