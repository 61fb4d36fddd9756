package com.evsavel.app.requests;

import android.content.Context;

import com.evsavel.app.R;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;

import unnamed.Buffer;
import unnamed.FormBody;
import unnamed.Interceptor;
import unnamed.MediaType;
import unnamed.Request;
import unnamed.RequestBody;
import unnamed.RequestHelper;
import unnamed.Response;

/**
 * Adds the signature and user agent to each request and replaces its body with the given form
 * params.
 */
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
        .a("x-evsavel-auth", RequestHelper.getSignature(context, url, postParams))
        .a("User-Agent", "Evsavel Android")
        .a(
            RequestBody.create(MediaType.a("application/x-www-form-urlencoded; charset=utf-8"),
                bodyToString(formBody.build()) + "&"))
        .build()
    return chain.proceed(requestWithUserAgent)
  }

  private fun buildParams(): FormBody.Builder {
    val formBody = FormBody.Builder()
    for (bodyParam in postParams) {
      formBody.a(bodyParam.name, bodyParam.value)
    }
    return formBody
  }

  private fun buildURL(originalRequest: Request): String {
    // Strips the api domain so the signature covers only the path and query.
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
      // On failure the body becomes the literal "did not work" instead of throwing.
      bodyParamsReadable = "did not work"
    }
    return bodyParamsReadable
  }
}
