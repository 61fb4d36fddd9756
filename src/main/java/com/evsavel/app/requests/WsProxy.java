/*
 * Abstract base that keeps the v1 base URL for subclasses, plus a static POST signer. getSignature
 * writes POST, the endpoint, a newline and a question mark, then each name and URL-encoded value
 * pair with a trailing ampersand, then the private key parameter. It runs HMAC-SHA1 over that text
 * with a fixed key and Base64-encodes the result.
 */
package com.evsavel.app.requests;

import android.content.Context;

import com.evsavel.app.R;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

import unnamed.AppInfoUtils;
import unnamed.Base64Utils;
import unnamed.ErrorLogger;
import unnamed.UrlEncoder;

public abstract class WsProxy {

	protected String apiDomain;

	public WsProxy(Context context){
		if(context != null){
			apiDomain = context.getString(R.string.baseurl);
		}
	}

	public static String getSignature(Context context, String ws,
									  ArrayList<NameValuePair> postParams) {
		String sb = "POST " + ws + "\n?";

		for (NameValuePair pair : postParams) {
			sb += pair.getName() + "=" + UrlEncoder.encode(pair.getValue())
					+ "&";
		}

		sb += "private_key=" + context.getString(R.string.private_key);

		String key = "";
		try {
			key = AppInfoUtils.hmacSha1(sb, "android");

		} catch (UnsupportedEncodingException e) {
			// Failures are logged rather than thrown, and the encoding step still runs.
			ErrorLogger.logException(e);

		} catch (GeneralSecurityException e) {
			ErrorLogger.logException(e);
		}

		key = Base64Utils.encode(key.getBytes());
		return key;
	}
}
