/*
 * Converts a RetrofitError into the app's exception type by handing the status code and the
 * error's own message to ApiErrorFactory.create.
 */
package com.evsavel.app.data;

import retrofit.RetrofitError;
import unnamed.ApiErrorFactory;

/**
 * Maps a failed Retrofit call to the app's ApiException; a call that got no HTTP response counts
 * as status 500.
 */
public class ConnectionException {

    public ApiException getException(RetrofitError error) {
        int status = error.getResponse() == null ? 500 : error.getResponse().getStatus();
        return ApiErrorFactory.create(status, error.getMessage());
    }
}
