package com.evsavel.app.data.base;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.ApiBaseResponse;
import com.evsavel.app.requests.CustomRequestInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.apache.http.NameValuePair;
import retrofit2.Retrofit;
import unnamed.DefaultHeadersInterceptor;
import unnamed.SignatureInterceptor;

/**
 * A single instance is shared, but each build call creates a new OkHttpClient.
 */
@Singleton
public final class RetrofitBuilder {

	private final Retrofit.Builder retrofitBuilder;
	private final Context context;
	private final Signature signature;

	@Inject
	public RetrofitBuilder(Retrofit.Builder retrofitBuilder,
						   @Named("ApplicationContext") final Context context,
						   final Signature signature) {
		this.retrofitBuilder = retrofitBuilder;
		this.context = context;
		this.signature = signature;
	}

	/**
	 * Create an instance of Retrofit given the payload map and the parameters to sign
	 * @param realPayload real payload params
	 * @param signatureParams params to be signed
	 * @return retrofit instance
	 */
	public Retrofit build(final HashMap<String, String> realPayload, final String[] signatureParams) {
		// A fresh client per call lets each request carry its own payload and signature
		// interceptor.
		OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

		Interceptor mSignatureInterceptor = new SignatureInterceptor(signature, context, realPayload,
				signatureParams);

		// Interceptors run in the order added, so signing runs before the default headers are
		// added.
		okHttpBuilder.addInterceptor(mSignatureInterceptor);
		okHttpBuilder.addInterceptor(new DefaultHeadersInterceptor());

		// Both timeouts are 30 seconds, the same as in buildV1.
		okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS);
		okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS);

		String baseUrl = context.getString(R.string.mapi_base_url);

		// The shared Retrofit.Builder is reused; each call sets its client and base URL again
		// before building.
		synchronized (retrofitBuilder) {
			return retrofitBuilder.client(okHttpBuilder.build()).baseUrl(baseUrl).build();
		}
	}

	/**
	 * Create an instance of Retrofit for v1 like endpoints.
	 * @param params params to be signed
	 * @return retrofit instance
	 */
	public Retrofit buildV1(String[] params) {
		OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

		// The v1 POST parameters are computed once here with version 1 and reused for every
		// request of this client.
		ArrayList<NameValuePair> nameValuePairList =
				ApiBaseResponse.getPostParams(context, params, 1);

		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		// Request and response bodies carry signed params, so only the request line and status are logged
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

		// The custom request interceptor runs before logging, and the default headers are added
		// after logging.
		okHttpBuilder.followRedirects(true)
				.retryOnConnectionFailure(true)
				.addInterceptor(new CustomRequestInterceptor(context, nameValuePairList))
				.addInterceptor(httpLoggingInterceptor)
				.addInterceptor(new DefaultHeadersInterceptor()) // Headers !Important
				.connectTimeout(30L, TimeUnit.SECONDS)
				.readTimeout(30L, TimeUnit.SECONDS);

		String baseUrl = context.getString(R.string.v1_base_url);

		synchronized (retrofitBuilder) {
			return retrofitBuilder.client(okHttpBuilder.build()).baseUrl(baseUrl).build();
		}
	}
}
