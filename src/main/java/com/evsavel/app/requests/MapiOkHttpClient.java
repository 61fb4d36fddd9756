/*
 * Keeps one shared OkHttp 3 client whose interceptor turns each outgoing call into a signed form
 * POST, and wraps that client in a Retrofit 1 adapter for the v2 base URL. setParams must run
 * before the first request, because the interceptor reads the static context and params on every
 * call. A later setParams changes the body of later requests without rebuilding the client.
 */
package com.evsavel.app.requests;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.ApiBaseResponse;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;

import retrofit.RestAdapter;

import com.jakewharton.retrofit.Ok3Client;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.apache.http.message.BasicNameValuePair;
import unnamed.ApiHashUtils;
import unnamed.AppLog;
import unnamed.SntpClient;

public class MapiOkHttpClient {

	private static String[] params;
	private static Context context;
	private static OkHttpClient instance;

	public static void setParams(Context context, String[] params) {
		MapiOkHttpClient.context = context;
		MapiOkHttpClient.params = params;
	}

	public static OkHttpClient getInstance() {
		if (null == instance) {
			// Created once on first use and reused afterwards; each timeout of 3,600,000 ms is one
			// hour.
			instance = new OkHttpClient.Builder()
					.readTimeout(3600000, TimeUnit.MILLISECONDS)
					.followRedirects(true)
					.retryOnConnectionFailure(true)
					.writeTimeout(3600000, TimeUnit.MILLISECONDS)
					.connectTimeout(3600000, TimeUnit.MILLISECONDS)
					.addInterceptor(chain -> {
						// Every attempt, including the first, uses the signed request below.
						Request request = chain.request();
						String timestamp = String.valueOf(SntpClient.getCurrentTime(context));
						// The parameter list is rebuilt for every intercepted call, and its
						// timestamp entry is replaced with a fresh SNTP time before it goes into
						// the body.
						ArrayList<NameValuePair> combinedParams = ApiBaseResponse.getPostParams(context, params, 2);
						String postParams = "";
						for (int i = 0; i < combinedParams.size(); i++) {
							if (combinedParams.get(i).getName().equals("timestamp")) {
								combinedParams.set(i, new BasicNameValuePair("timestamp", "" + SntpClient.getCurrentTime(context)));
							}
							postParams += combinedParams.get(i).getName() + "=" + combinedParams.get(i).getValue();
							if (i < combinedParams.size()) {
								postParams += "&";
							}
						}
						RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), postParams);

						// Replaces the original body with the form body and forces POST, keeping
						// the original URL and headers.
						Request signedRequest = request
								.newBuilder()
								.addHeader("X-API-HASH", ApiHashUtils.generateHash(context, combinedParams, timestamp))
								.addHeader("X-API-TIME", timestamp)
								.addHeader("X-API-ID", context.getString(R.string.api_id))
								.post(requestBody)
								.build();

						Response response = chain.proceed(signedRequest);
						int i = 0;
						final int MAX_RETRY = 5;
						// Up to five retries after the first attempt, so at most six calls. Each
						// failed response is closed before the next try to free its connection.
						while (!response.isSuccessful() && i < MAX_RETRY) {
							AppLog.logInfo("intercept Request is not successful - " + i);
							response.close();
							response = chain.proceed(signedRequest);
							i++;
						}

						return response;
					})
					.build();
		}

		return instance;
	}

	public static RestAdapter createAdapterForApiV2(final Context context) {
		String baseUrl = context.getString(R.string.baseurlv2);

		RestAdapter restAdapter = new RestAdapter.Builder()
				.setEndpoint(baseUrl)
				.setLogLevel(RestAdapter.LogLevel.NONE)
				.setClient(new Ok3Client(getInstance()))
				.build();

		return restAdapter;
	}
}
