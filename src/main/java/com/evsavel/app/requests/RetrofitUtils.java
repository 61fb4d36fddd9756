/*
 * Builds Retrofit 1 adapters over OkHttp 2 for the two API versions, plus a multipart adapter and
 * a bare download adapter. The version 1 and 2 adapters route calls through EvsavelOkClient, which
 * can answer from HttpCache. Otherwise it rebuilds each request with a form body and the headers
 * its version needs: an x-evsavel-auth signature for v1, or the X-API hash, time and id headers
 * for v2. The parameter list is built once per adapter and shared by every call made through it.
 * All but the download adapter add the same retry interceptor.
 */
package com.evsavel.app.requests;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.ApiBaseResponse;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.mime.TypedInput;

import unnamed.ApiHashUtils;
import unnamed.AppLog;
import unnamed.ErrorLogger;
import unnamed.RequestSigner;
import unnamed.SntpClient;

public class RetrofitUtils {

	/**
	 * Same as the varargs version, but it logs the base URL and each parameter and passes
	 * fromCache, so calls can be served from HttpCache.
	 */
	@Deprecated
	public static RestAdapter createAdapterForApiV1(final Context context, String[] params, Boolean fromCache) {
		String baseUrl = context.getString(R.string.baseurl);

		AppLog.logInfo("Retrofit baseUrl " + baseUrl);
		for (String v : params) {
			AppLog.logInfo("Retrofit param " + v);
		}

		// Built once and kept by the client, so every call on this adapter sends these parameters
		// with only the timestamp refreshed.
		ArrayList<NameValuePair> postParams = ApiBaseResponse.getPostParams(context, params, 1);
		OkHttpClient ok = new OkHttpClient();
		ok.setFollowRedirects(true);
		ok.setFollowSslRedirects(true);
		ok.setReadTimeout(30, TimeUnit.SECONDS);
		ok.setConnectTimeout(30, TimeUnit.SECONDS);
		addRetryInterceptor(ok);
		EvsavelOkClient evsavelOkClient = new EvsavelOkClient(context, postParams, ok, fromCache);

		return new RestAdapter.Builder()
				.setEndpoint(baseUrl)
				.setLogLevel(RestAdapter.LogLevel.NONE)
				.setClient(evsavelOkClient).build();
	}

	/**
	 * Never reads from the cache, since fromCache is fixed to false.
	 */
	public static RestAdapter createAdapterForApiV1(final Context context, String... params) {
		String baseUrl = context.getString(R.string.baseurl);

		ArrayList<NameValuePair> postParams = ApiBaseResponse.getPostParams(context, params, 1);
		OkHttpClient ok = new OkHttpClient();
		ok.setFollowRedirects(true);
		ok.setFollowSslRedirects(true);
		ok.setReadTimeout(30, TimeUnit.SECONDS);
		ok.setConnectTimeout(30, TimeUnit.SECONDS);
		addRetryInterceptor(ok);
		EvsavelOkClient evsavelOkClient = new EvsavelOkClient(context, postParams, ok, false);

		return new RestAdapter.Builder()
				.setEndpoint(baseUrl)
				.setLogLevel(RestAdapter.LogLevel.NONE)
				.setClient(evsavelOkClient).build();
	}

	public static RestAdapter createAdapterForApiV2(final Context context, String... params) {
		String baseUrl = context.getString(R.string.baseurlv2);

		ArrayList<NameValuePair> postParams = ApiBaseResponse.getPostParams(context, params, 2);
		OkHttpClient ok = new OkHttpClient();
		ok.setFollowRedirects(true);
		ok.setFollowSslRedirects(true);
		addRetryInterceptor(ok);
		ok.setReadTimeout(30, TimeUnit.SECONDS);
		ok.setConnectTimeout(30, TimeUnit.SECONDS);


		// The three-argument constructor sets apiVersion to 2, which selects the X-API headers and
		// leaves fromCache false.
		EvsavelOkClient evsavelOkClient = new EvsavelOkClient(context, postParams, ok);
		return new RestAdapter.Builder()
				.setEndpoint(baseUrl)
				.setLogLevel(RestAdapter.LogLevel.NONE)
				.setClient(evsavelOkClient).build();
	}

	/**
	 * Retries up to five times after the first try, so at most six calls, and closes the failed
	 * body first to release its connection. A call that throws is not retried here.
	 */
	private static void addRetryInterceptor(OkHttpClient ok) {
		ok.interceptors().add(chain -> {
			Request request = chain.request();
			Response response = chain.proceed(request);
			int i = 0;
			final int MAX_RETRY = 5;
			while (!response.isSuccessful() && i < MAX_RETRY) {
				response.body().close();
				response = chain.proceed(request);
				i++;
			}
			return response;
		});
	}

	/**
	 * The retrying OkHttpClient built here is given to the adapter through a plain OkClient.
	 */
	public static RestAdapter createMultipartAdapterForApiV2(final Context context, String[] params) {
		String baseUrl = context.getString(R.string.baseurlv2);

		final ArrayList<NameValuePair> postParams = ApiBaseResponse.getPostParams(context, params, 2);
		OkHttpClient ok = new OkHttpClient();
		ok.setFollowRedirects(true);
		ok.setFollowSslRedirects(true);
		addRetryInterceptor(ok);
		// Each of these timeouts is one hour.
		ok.setReadTimeout(3600000, TimeUnit.MILLISECONDS);
		ok.setWriteTimeout(3600000, TimeUnit.MILLISECONDS);
		ok.setConnectTimeout(3600000, TimeUnit.MILLISECONDS);

		// Hashes the parameter list built when the adapter was made, with a fresh SNTP timestamp
		// per call; Retrofit runs this as it builds each request.
		RequestInterceptor requestInterceptor = new RequestInterceptor() {
			@Override
			public void intercept(RequestFacade request) {
				String timestamp = String.valueOf(SntpClient.getCurrentTime(context));

				request.addHeader("X-API-HASH", ApiHashUtils.generateHash(context, postParams, timestamp));
				request.addHeader("X-API-TIME", timestamp);
				request.addHeader("X-API-ID", context.getString(R.string.api_id));
			}
		};
		return new RestAdapter.Builder()
				.setEndpoint(baseUrl)
				.setRequestInterceptor(requestInterceptor)
				.setLogLevel(RestAdapter.LogLevel.NONE)
				.setClient(new OkClient(ok))
				.build();
	}


	/**
	 * The configured client is not attached, so timeouts and redirect settings here take no
	 * effect.
	 */
	public static RestAdapter createAdapterForDirectDownloads(String imageUrl) {
		OkHttpClient ok = new OkHttpClient();
		ok.setFollowRedirects(true);
		ok.setFollowSslRedirects(true);
		ok.setReadTimeout(30, TimeUnit.SECONDS);
		ok.setConnectTimeout(30, TimeUnit.SECONDS);
		return new RestAdapter.Builder()
				.setEndpoint(imageUrl)
				.setLogLevel(RestAdapter.LogLevel.NONE)
				.build();
	}

	/**
	 * Retrofit client that either serves a cached body or converts the Retrofit request into an
	 * OkHttp request. apiVersion decides the signing scheme: 2 from the three-argument
	 * constructor, 1 otherwise.
	 */
	public static class EvsavelOkClient implements Client {
		private final OkHttpClient client;
		public ArrayList<NameValuePair> postParams;
		private Context context;
		private Boolean fromCache = false;
		private int apiVersion = 1;
		private File file;
		private boolean deleteSignature = false;


		public EvsavelOkClient(Context context, ArrayList<NameValuePair> postParams, OkHttpClient client) {
			if (client == null) throw new NullPointerException("client == null");
			this.client = client;
			this.postParams = postParams;
			this.context = context;
			this.apiVersion = 2;
		}

		public EvsavelOkClient(Context context, ArrayList<NameValuePair> postParams, OkHttpClient client, Boolean fromCache) {
			if (client == null) throw new NullPointerException("client == null");
			this.client = client;
			this.postParams = postParams;
			this.context = context;
			this.fromCache = fromCache;
		}

		static retrofit.client.Response parseResponse(com.squareup.okhttp.Response response)
				throws IOException {
			// Copies the URL, status, reason, headers and body into Retrofit's response type; the
			// body stays unread.
			return new retrofit.client.Response(response.request().urlString(), response.code(),
					response.message(), createHeaders(response.headers()),
					createResponseBody(response.body()));
		}

		private static TypedInput createResponseBody(final ResponseBody body)
				throws IOException {
			// A declared length of zero yields no body, while an unknown length, reported as -1,
			// still gets one.
			if (body.contentLength() == 0) {
				return null;
			}

			return new TypedInput() {
				@Override
				public String mimeType() {
					MediaType mediaType = body.contentType();
					return mediaType == null ? null : mediaType.toString();
				}

				@Override
				public long length() {
					// A failed length lookup is logged and reported as zero instead of
					// propagating.
					try {
						return body.contentLength();
					} catch (IOException e) {
						ErrorLogger.logException(e);
					}
					return 0;
				}

				@Override
				public InputStream in() throws IOException {
					return body.byteStream();
				}
			};
		}

		private static List<Header> createHeaders(com.squareup.okhttp.Headers headers) {
			int size = headers.size();
			List<Header> headerList = new ArrayList<Header>(size);
			// Copies by index, so repeated header names are kept in order.
			for (int i = 0; i < size; i++) {
				headerList.add(new Header(headers.name(i), headers.value(i)));
			}
			return headerList;
		}

		@Override
		public retrofit.client.Response execute(retrofit.client.Request request) throws IOException {
			// A new HttpCache is made per call, which reruns its folder setup and purge check.
			HttpCache httpCache = new HttpCache(context, request, postParams);
			// Cached responses are used only when fromCache is set and the file exists. Network
			// responses are returned here without being written to the cache.
			if (fromCache && httpCache.haveValidCache()) {
				return httpCache.getFromCache();
			} else {
				return parseResponse(client.newCall(createRequest(request)).execute());
			}
		}

		private com.squareup.okhttp.Request createRequest(retrofit.client.Request request) {

			String postParams = "";

			for (int i = 0; i < this.postParams.size(); i++) {
				if (this.postParams.get(i).getName().equals("timestamp")) {
					// Overwrites the timestamp entry in the shared list itself, so the hash or
					// signature computed below sees the same new value as the body.
					this.postParams.set(i, new BasicNameValuePair("timestamp", "" + SntpClient.getCurrentTime(context)));
				}
				postParams += this.postParams.get(i).getName() + "=" + this.postParams.get(i).getValue();
				if (i < this.postParams.size()) {
					postParams += "&";
				}
			}

			com.squareup.okhttp.Request.Builder builder = null;

			if (2 == apiVersion) {
				if (null != file) {
					// With a file set, the body becomes multipart: the file goes under
					// file_contents as image/jpg, then each parameter as its own form field,
					// always sent as POST.
					MultipartBuilder mbuilder = new MultipartBuilder().type(MultipartBuilder.FORM);

					mbuilder.addFormDataPart("file_contents", file.getName(),
							RequestBody.create(MediaType.parse("image/jpg"), file));
					for (int i = 0; i < this.postParams.size(); i++) {
						mbuilder.addFormDataPart(this.postParams.get(i).getName(), this.postParams.get(i).getValue());
					}

					builder = new com.squareup.okhttp.Request.Builder().url(request.getUrl())
							.post(mbuilder.build());
				} else {

					// Without a file, the form string is sent with whatever method Retrofit
					// requested.
					builder = new com.squareup.okhttp.Request.Builder().url(request.getUrl())
							.method(request.getMethod(),
									RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), postParams));
				}

				List<Header> headers = request.getHeaders();
				// Retrofit headers are copied first; null values become empty strings, which the
				// OkHttp builder would otherwise reject.
				for (int i = 0, size = headers.size(); i < size; i++) {
					Header header = headers.get(i);
					String value = header.getValue();
					if (value == null) value = "";
					builder.addHeader(header.getName(), value);
				}

				// The hash is taken over the updated parameter list together with this timestamp.
				String timestamp = String.valueOf(SntpClient.getCurrentTime(context));

				builder.addHeader("X-API-HASH", ApiHashUtils.generateHash(context, this.postParams, timestamp));
				builder.addHeader("X-API-TIME", timestamp);
				builder.addHeader("X-API-ID", context.getString(R.string.api_id));

			} else {
				builder = new com.squareup.okhttp.Request.Builder().url(request.getUrl())
						.method(request.getMethod(),
								RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), postParams));

				List<Header> headers = request.getHeaders();
				for (int i = 0, size = headers.size(); i < size; i++) {
					Header header = headers.get(i);
					String value = header.getValue();
					if (value == null) value = "";
					builder.addHeader(header.getName(), value);
				}

				if (!deleteSignature) {
					// Strips the base URL to leave the endpoint path; for example, the base URL
					// followed by user/get yields user/get, which is signed together with the
					// parameters.
					String ws = request.getUrl().replace(context.getString(R.string.baseurl), "").trim();
					builder.addHeader("x-evsavel-auth", RequestSigner.sign(context, ws, this.postParams));
				}
			}
			// The User-Agent header is added for both API versions and, like the v1 signature,
			// depends on deleteSignature being false.
			if (!deleteSignature) {
				builder.addHeader("User-Agent", "Evsavel Android");
			}
			return builder.build();
		}

	}


}
