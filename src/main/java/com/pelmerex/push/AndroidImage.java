/*
 * Shows a full-screen promotional image chosen by device orientation and makes it open a target
 * URL when tapped. onCreate reads the portrait, landscape and target URLs from the intent. When no
 * image is given but a target is, it jumps straight to the target and finishes. Otherwise
 * DownloadImageTask fetches the bitmap in the background and sets it on the ImageView. The close
 * button stays hidden until a delayed handler reveals it.
 */
package com.pelmerex.push;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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

public class AndroidImage extends Activity{

	ImageView imageView;
	
	String urlImg, urlImgLand, urlTarget;
	
	private Handler mHandler;

	int finishTime = 5; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_image);
		
		final Button buttonClose = (Button) findViewById(R.id.buttonClose);
		
		mHandler = new Handler();
		
		// finishTime is in seconds, so 5 × 1000 gives a 5000 ms delay before the close button
		// becomes visible.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				buttonClose.setVisibility(View.VISIBLE);
			}
		}, (finishTime*1000));

		
		getWindow().setFormat(PixelFormat.UNKNOWN);
		
		imageView = (ImageView) findViewById(R.id.imageView);

		Intent intent = getIntent();

		String urlImg = intent.getStringExtra("gSourceImagePortrait");	
		String urlImgLand = intent.getStringExtra("gSourceImageLandscape");
		urlTarget = intent.getStringExtra("gTarget");

		// A target that contains "/resource/" gets "?isAdvertising=true&adId=" plus the SDK's
		// advertising id appended. For example, "x/resource/7" becomes
		// "x/resource/7?isAdvertising=true&adId=" followed by the id.
		if (urlTarget != null)
			if (urlTarget.indexOf("/resource/") != -1){
				String adId = GeoQSDK.getInstance().getAdvertisingID();
				urlTarget += "?isAdvertising=true&adId=" + adId;
			}

		int orientation = this.getResources().getConfiguration().orientation;

		// The redirect happens only when both image URLs are null or empty and a non-empty target
		// exists. Every other combination falls through to the image display branch.
		if ((urlImg == null || urlImg.equals("")) && (urlImgLand == null || urlImgLand.equals("")) && (urlTarget != null && !urlTarget.equals(""))) {

			Uri uri = Uri.parse(urlTarget);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			finish();

		}else {

			// Only landscape and portrait are handled. For any other orientation value, no
			// download starts and the image view stays empty.
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				// code for landscape mode
				new DownloadImageTask(imageView, true).execute(urlImgLand);
			}else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				// code for portrait mode
				new DownloadImageTask(imageView, false).execute(urlImg);
			}

			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Taps do nothing without a target, so an image can be shown without being
					// clickable.
					if (urlTarget == null || urlTarget.equals(""))
						return;
					Uri uri = Uri.parse(urlTarget);
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(goToMarket);
				}
			});
		}

	}
	
	public void cancelActivity (View view) {
		this.finish();
	}

	class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
		ImageView bmImage;
		Boolean isLand;

		public DownloadImageTask(ImageView bmImage, Boolean isLand) {
			this.bmImage = bmImage;
			this.isLand = isLand;
		}

		@Override
		protected Bitmap doInBackground(String... urls) {
			// Only the first URL is used. Any failure, including a null or empty URL, is logged
			// and yields a null bitmap, which onPostExecute then sets, leaving the view blank.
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

		@Override
		protected void onPostExecute(Bitmap result) {
			bmImage.setScaleType(ScaleType.CENTER_CROP);
			bmImage.setImageBitmap(result);
		}
	}
}
