/*
 * Multipart upload helpers built on WsProxy. Each builds post params from the given key=value
 * strings, signs them for the /users/upload_avatar path, and hands the bytes, the auth header name
 * and the signature to NetworkUtils. uploadAvatar targets the inherited apiDomain and returns
 * nothing. uploadHeaderImage posts to a caller-given url while signing with that same avatar path,
 * and returns the upload's result string.
 */
package com.evsavel.app.requests;

import android.content.Context;

import com.evsavel.app.model.apiresults.ApiBaseResponse;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

import com.evsavel.app.utils.NetworkUtils;

public class ApiUsersUploadAvatar extends WsProxy {

  private Context context;

  public ApiUsersUploadAvatar(Context context) {
    super(context);
    this.context = context;
  }

  public void uploadAvatar(String[] params, byte[] pictureContent) {
    String url = apiDomain + "/users/upload_avatar";
    ArrayList<NameValuePair> postParams = ApiBaseResponse.getPostParams(context, params, 1);
    String endpoint = "/users/upload_avatar";
    String signature = getSignature(context, endpoint, postParams);
    NetworkUtils
        .uploadMultipart(context, url, pictureContent, "", "x-evsavel-auth", signature, postParams);
  }

  public String uploadHeaderImage(String[] params, byte[] imageContent, String url) {
    ArrayList<NameValuePair> postParams = ApiBaseResponse.getPostParams(context, params, 1);
    String endpoint = "/users/upload_avatar";
    String signature = getSignature(context, endpoint, postParams);
    return NetworkUtils.uploadMultipartForResult(url, imageContent, "",
        "x-evsavel-auth", signature, postParams);
  }
}
