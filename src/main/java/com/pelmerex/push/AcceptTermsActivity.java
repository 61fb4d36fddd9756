/*
 * Shows a summary of legal terms in a WebView and records the user's acceptance. onCreate reads
 * two URLs from the intent, configures the WebView, and starts GetHtmlTask to fetch the summary
 * page off the main thread. The task then loads that page into the view. goTerms stores the
 * acceptance date in the connection's local database and opens the full terms URL externally.
 * cancelActivity closes the screen without storing anything.
 */
package com.pelmerex.push;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelmerex.Configuration;
import com.pelmerex.GeoQSDK;
import com.pelmerex.ILocalDatabase;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import unnamed.ErrorLogger;
import unnamed.R;

public class AcceptTermsActivity extends Activity {
	
	private String TAG = "GeoQ";
	String urlWebView;
	String urlTarget;
	private WebView mWebview;
	WebSettings webSettings;
	private ProgressDialog dialog;
	
	String html = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_terms);
		
		mWebview = (WebView) findViewById(R.id.webView2);
		
		Intent i = getIntent();
		// Two intent extras drive the screen: "userLegalSumUp" is the page shown here, and
		// "userLegal" is opened when the user accepts.
		urlWebView = i.getStringExtra("userLegalSumUp");
		urlTarget = i.getStringExtra("userLegal");

		mWebview.getSettings().setPluginState(WebSettings.PluginState.ON);  
		mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);  
		mWebview.getSettings().setSupportMultipleWindows(false);  
		mWebview.getSettings().setSupportZoom(true);  
		mWebview.setVerticalScrollBarEnabled(true);
		mWebview.setHorizontalScrollBarEnabled(true);
		mWebview.getSettings().setBuiltInZoomControls(true);  
		mWebview.getSettings().setLoadWithOverviewMode(true);  
		mWebview.getSettings().setUseWideViewPort(true);  
		mWebview.getSettings().setUserAgentString("Android WebView");  
		mWebview.getSettings().setDomStorageEnabled(true);  
		mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);  
		mWebview.getSettings().setJavaScriptEnabled(true);  
		mWebview.getSettings().setLoadsImagesAutomatically(true);  
		mWebview.getSettings().setAppCacheEnabled(true);
		mWebview.getSettings().setAllowFileAccess(false);  
		mWebview.getSettings().setLoadWithOverviewMode(true);

		// The fetch runs in the background because Jsoup's network call would otherwise block the
		// UI thread.
		new GetHtmlTask().execute(urlWebView);
		
	}
	
	
	public void cancelActivity (View view) {
		this.finish();
	}
	
	public void goTerms(View view){
		// Uses the SDK's current connection when it has one, otherwise the default configuration,
		// so the acceptance is stored for the connection in use.
		String connectionName = GeoQSDK.getInstance().getCurrentConnectionName();
		
		Configuration config;
		if (connectionName != null)
			config = GeoQSDK.getInstance().getConfig(connectionName);
		else 
			config = GeoQSDK.getInstance().getConfig();
		
		ILocalDatabase db = config.getLocalDatabase();
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
		// Stores the date under the key "_acceptedTerms" as a two-digit day, an abbreviated month
		// and a four-digit year, separated by dashes.
		db.saveData("_acceptedTerms", sdf.format(cal.getTime()));
		
		Uri uri = Uri.parse(urlTarget);
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
		
		this.finish();
	}
	
	class GetHtmlTask extends AsyncTask<String, Void, String> {

		private ProgressDialog pd;

		private GetHtmlTask() {}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... url) {     
			try {  
				// Reads the urlWebView field directly rather than the argument passed to execute;
				// the two hold the same value. If an IOException occurs, it is logged and a fixed
				// fallback text is returned instead of HTML.
				Document doc = Jsoup.connect(urlWebView).get();
				return doc.outerHtml();

			} catch (IOException e) { 
				ErrorLogger.log(e);
			}  
			return "Web no disponible.";
		}

		@Override
		protected void onPostExecute(String result) {
			html = result;
			// Runs on the UI thread. Passing urlWebView as the base URL lets relative links and
			// images in the fetched HTML resolve against the original page.
			mWebview.loadDataWithBaseURL(urlWebView, html, "text/html", "utf-8", null);
		}   
	} 

}
