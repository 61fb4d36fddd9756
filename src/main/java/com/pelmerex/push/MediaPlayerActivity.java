/*
 * Plays an audio push message: a MediaPlayer streams gSourceAudio while the inner
 * DownloadImageTask fetches an image chosen by screen orientation, off the main thread. A
 * completed tap on the image stops playback and opens gTarget in another app, and cancelActivity
 * stops playback and closes. Without audio, the activity either redirects straight to gTarget or
 * simply finishes. A Handler post reveals the close button after finishTime seconds.
 */
package com.pelmerex.push;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.pelmerex.GeoQSDK;

import java.io.InputStream;
import java.net.URL;

import unnamed.ErrorLogger;
import unnamed.R;

public class MediaPlayerActivity extends Activity {

	/**
	 * Null until onCreate reaches the playback branch, and also when MediaPlayer.create fails,
	 * which is why every stop call checks it first.
	 */
	MediaPlayer mp;
	ImageView imageView ;
	/**
	 * Read by the touch listener when the touch happens, after any advertising parameters have
	 * been appended.
	 */
	String urlTarget;
	int finishTime = 5;
	private Handler mHandler;   	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   // Window features must be requested before setContentView, hence this order.
	   requestWindowFeature(Window.FEATURE_NO_TITLE);
	   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	   setContentView(R.layout.activity_media_player);
	   
	   final Button buttonClose = (Button)findViewById(R.id.buttonClose);		
	   
	   // The close button only becomes visible after finishTime seconds
	   mHandler = new Handler();
	   mHandler.postDelayed(new Runnable() {
	      public void run() {	
	         buttonClose.setVisibility(View.VISIBLE);
	      }
	   }, finishTime * 1000);
		
	   getWindow().setFormat(PixelFormat.UNKNOWN);
			   
	   Intent intent = getIntent();
	   
	   urlTarget = intent.getStringExtra("gTarget"); 
		
	   // The parameters are appended before the branch below, so, unlike in AndroidWebView, the
	   // external redirect also receives them.
	   if(urlTarget != null && urlTarget.indexOf("/resource/") != -1) {
	      String advertisingId = GeoQSDK.getInstance().getAdvertisingID();
	      urlTarget = urlTarget + "?isAdvertising=true&adId=" + advertisingId;
	   }
	   
	   String urlAudio = intent.getStringExtra("gSourceAudio"); 
	   String portraitImage = intent.getStringExtra("gSourceImagePortrait"); 
	   String landscapeImage = intent.getStringExtra("gSourceImageLandscape"); 

	   imageView = (ImageView) findViewById(R.id.imageView);
		   
	   // Cases: no audio but a non-empty target redirects; null audio with no target just
	   // finishes; an empty audio string with no target falls through to playback, where create
	   // gets an empty Uri and mp may come back null.
	   if((urlAudio == null || urlAudio.equals("")) && urlTarget != null && !urlTarget.equals("")){
		   Uri webpage = Uri.parse(urlTarget);
		   Intent intent2 = new Intent(Intent.ACTION_VIEW, webpage);
		   startActivity(intent2);
		   
		   this.finish();
	   }
	   else if (urlAudio == null) {
		   this.finish();
	   }
	   else{				
		   // MediaPlayer.create prepares the player synchronously and returns null when that
		   // fails, so start is only called on a prepared player.
		   mp = MediaPlayer.create(this, Uri.parse(urlAudio));
		   if (mp != null)
			   mp.start();
		   
		   // Each orientation needs its own URL: a landscape screen that has only a portrait URL
		   // shows no image, and neither does any other orientation value.
		   int orientation = this.getResources().getConfiguration().orientation;
		   if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscapeImage != null && !landscapeImage.equals(""))
			   new DownloadImageTask(imageView, true).execute(landscapeImage);
		   else if(orientation == Configuration.ORIENTATION_PORTRAIT && portraitImage != null && !portraitImage.equals(""))
			   new DownloadImageTask(imageView, false).execute(portraitImage);
		   
		   // Touching the image stops playback and opens the target URL
		   if(urlTarget != null && !urlTarget.equals("")){
			   // The listener is attached only when a target exists. It consumes every event, and
			   // only ACTION_UP stops playback and fires the intent.
			   imageView.setOnTouchListener(new OnTouchListener() {				
				   @Override
				   public boolean onTouch(View v, MotionEvent event) {
					   if (event.getAction() != MotionEvent.ACTION_UP)
						   return true;
					   Uri webpage = Uri.parse(urlTarget);
					   Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
								    
					   if (mp != null)
						   mp.stop();
					   startActivity(intent);
					   return true;
					}
			   });
			}
		}
	}
	
	/**
	 * Stops playback before finishing, because finish alone leaves the MediaPlayer running.
	 */
	public void cancelActivity(View view) {
	   if (mp != null)
	      mp.stop();		   
	   finish();
	}
	
	@Override
	public void onStart() {
	   super.onStart();
	}
		
	@Override
	public void onStop() {
	   super.onStop();
	}
	   
	/**
	 * Inner AsyncTask: doInBackground runs on a worker thread, and its bitmap is delivered to
	 * onPostExecute on the UI thread for the view given to the constructor.
	 */
	class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	   ImageView bmImage;
	   Boolean isLand;
	   
	   public DownloadImageTask(ImageView bmImage, Boolean isLand) {
	      this.bmImage = bmImage;
	      this.isLand = isLand;
	   }
	   
	   /**
	    * Only the first URL is used; on any error, such as a malformed URL or an unreachable host,
	    * the method returns null.
	    */
	   protected Bitmap doInBackground(String... urls) {
	      String urldisplay = urls[0];
	      Bitmap mIcon11 = null;
	      try {
	         InputStream in = new URL(urldisplay).openStream();
	         mIcon11 = BitmapFactory.decodeStream(in);
	      } catch (Exception e) {
	         Log.e("Error", String.valueOf(e.getMessage()));
	         ErrorLogger.log(e);
	      }
	      
	      return mIcon11;
	   }
	   
	   /**
	    * Runs even when the download failed; setImageBitmap(null) then leaves the view empty.
	    */
	   protected void onPostExecute(Bitmap result) {
	      
	         bmImage.setScaleType(ScaleType.CENTER_CROP);
	         
	         bmImage.setImageBitmap(result);
	        
		   }
	}
}
