/*
 * Base class providing getBase64Param. It turns any object into Gson JSON, Base64-encodes the
 * UTF-8 bytes and strips the newlines that Base64.DEFAULT inserts. If encoding fails, it logs the
 * error and returns an empty string.
 */
package com.evsavel.app.requests;

import android.util.Base64;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

import unnamed.ErrorLogger;

public abstract class ApiDatasource {

  protected String getBase64Param(Object param) {
    String paramToReturn = "";
    try {
      paramToReturn =
          Base64.encodeToString(new Gson().toJson(param).getBytes("UTF-8"), Base64.DEFAULT)
              .replaceAll("\n", "");
    } catch (UnsupportedEncodingException e) {
      ErrorLogger.logError(e);
    }
    return paramToReturn;
  }
}
