package com.evsavel.app.requests;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.ApiBaseResponse;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;

import retrofit.RestAdapter;

import unnamed.ApiHttpClient;
import unnamed.ApiMediaType;
import unnamed.ApiRequest;
import unnamed.ApiRequestBody;
import unnamed.ApiResponse;
import unnamed.ApiRetrofitClient;
import unnamed.ApiHashUtils;
import unnamed.AppLog;
import unnamed.SimpleNameValuePair;
import unnamed.SntpClient;

public class MapiOkHttpClient {

	private static String[] params;
	private static Context context;
	private static ApiHttpClient instance;

	/**
	 * Must be called before the first request, since the interceptor reads these static fields on
	 * every call.
	 */
	public static void setParams(Context context, String[] params) {
		MapiOkHttpClient.context = context;
		MapiOkHttpClient.params = params;
	}

	public static ApiHttpClient getInstance() {
		// Lazy singleton without locking; concurrent first calls may build more than one client.
		if (null == instance) {
			instance = new ApiHttpClient.Builder()
					.setReadTimeout(3600000, TimeUnit.MILLISECONDS)
					.setFollowRedirects(true)
					.setRetryOnConnectionFailure(true)
					.setWriteTimeout(3600000, TimeUnit.MILLISECONDS)
					.setConnectTimeout(3600000, TimeUnit.MILLISECONDS)
					.addInterceptor(chain -> {
						// The first attempt sends the request unsigned and unchanged; only retries
						// use the signed request below.
						ApiRequest request = chain.request();
						ApiResponse response = chain.proceed(request);
						String timestamp = String.valueOf(SntpClient.getCurrentTime(context));
						ArrayList<NameValuePair> combinedParams = ApiBaseResponse.getPostParams(context, params, 2);
						String postParams = "";
						for (int i = 0; i < combinedParams.size(); i++) {
							if (combinedParams.get(i).getName().equals("timestamp")) {
								combinedParams.set(i, new SimpleNameValuePair("timestamp", "" + SntpClient.getCurrentTime(context)));
							}
							postParams += combinedParams.get(i).getName() + "=" + combinedParams.get(i).getValue();
							// Always true inside the loop, so the encoded body always ends with a
							// trailing "&".
							if (i < combinedParams.size()) {
								postParams += "&";
							}
						}
						ApiRequestBody requestBody = ApiRequestBody.create(ApiMediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), postParams);

						// The hash covers the refreshed parameter list and the same timestamp sent
						// in X-API-TIME.
						ApiRequest signedRequest = request
								.newBuilder()
								.addHeader("X-API-HASH", ApiHashUtils.generateHash(context, combinedParams, timestamp))
								.addHeader("X-API-TIME", timestamp)
								.addHeader("X-API-ID", context.getString(R.string.api_id))
								.post(requestBody)
								.build();

						int i = 0;
						final int MAX_RETRY = 5;
						// Up to 5 retries after the first attempt, so at most 6 calls in total.
						while (!response.isSuccessful() && i < MAX_RETRY) {
							AppLog.logInfo("intercept Request is not successful - " + i);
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
				.setClient(new ApiRetrofitClient(getInstance()))
				.build();

		return restAdapter;
	}
}
