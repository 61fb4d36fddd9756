/*
 * OkHttp interceptor that rewrites every outgoing request into a signed form POST built from a
 * fixed parameter list. intercept strips the API domain from the URL and signs the remainder
 * together with postParams through RequestHelper. It then replaces the body with those params
 * encoded as application/x-www-form-urlencoded, whatever the original method or body was.
 */
package com.evsavel.app.requests;

import android.content.Context;

import com.evsavel.app.R;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

import okio.Buffer;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.RequestHelper;
import okhttp3.Response;

internal class CustomRequestInterceptor(private val context: Context,
    private val postParams: ArrayList<NameValuePair>) : Interceptor {

  @Override
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    val url = buildURL(originalRequest)
    val formBody = buildParams()
    // Signed auth header plus the form params re-sent as a urlencoded body
    val requestWithUserAgent = originalRequest.newBuilder()
        .addHeader("x-evsavel-auth", RequestHelper.getSignature(context, url, postParams))
        .addHeader("User-Agent", "Evsavel Android")
        .post(
            RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                bodyToString(formBody.build()) + "&"))
        .build()
    return chain.proceed(requestWithUserAgent)
  }

  private fun buildParams(): FormBody.Builder {
    val formBody = FormBody.Builder()
    for (bodyParam in postParams) {
      formBody.add(bodyParam.name, bodyParam.value)
    }
    return formBody
  }

  private fun buildURL(originalRequest: Request): String {
    // Removes the api_domain string wherever it occurs, leaving the part that gets signed; with
    // domain D, "D/users/edit" becomes "/users/edit". The trim then drops leading and trailing
    // characters up to and including the space.
    val urlStr = originalRequest.url().toString().replace(endpoint, "")
    return urlStr.trim { it <= ' ' }
  }

  private val endpoint: String
    private get() = context.getString(R.string.api_domain)

  private fun bodyToString(request: RequestBody): String {
    var bodyParamsReadable = ""
    try {
      val buffer = Buffer()
      request.writeTo(buffer)
      bodyParamsReadable = buffer.readUtf8()
    } catch (e: IOException) {
      bodyParamsReadable = "did not work"
    }
    return bodyParamsReadable
  }
}
