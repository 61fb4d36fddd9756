/*
 * Turns the outcome of a single-value request for a RemoveCameraResource into calls on a
 * ResultDataListener. On success, the resource's boolean data picks Success or Failure. On error,
 * the exception type picks a matching result object, and any unmatched type goes to the
 * no-argument onError.
 */
package com.evsavel.app.domain.auth;

import com.evsavel.app.domain.rx.SingleAbstractObserver;

import unnamed.ErrorCode461Exception;
import unnamed.UnknownServerException;

import com.evsavel.app.data.permissions.model.RemoveCameraResource;

import java.net.UnknownHostException;

public final class DeactivateObserver extends SingleAbstractObserver<RemoveCameraResource> {

    final ResultDataListener listener;

    DeactivateObserver(ResultDataListener resultDataListener) {
        this.listener = resultDataListener;
    }

    @Override
    public void onSuccess(RemoveCameraResource result) {
        // A false flag still goes through listener.onSuccess, not onError, as a Failure result.
        if (result.getData()) {
            this.listener.onSuccess(Success.INSTANCE);
        } else {
            this.listener.onSuccess(Failure.INSTANCE);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (error instanceof ErrorCode461Exception) {
            this.listener.onError(ErrorCode461Result.INSTANCE);
        } else if (error instanceof UnknownHostException) {
            this.listener.onError(NoConnectionResult.INSTANCE);
        } else if (error instanceof UnknownServerException) {
            String messageOrEmpty;
            ResultDataListener resultDataListener = this.listener;
            String message = error.getMessage();
            // A null message becomes an empty string, so UnknownServerResult never receives null.
            if (message == null) {
                messageOrEmpty = "";
            } else {
                messageOrEmpty = message;
            }
            resultDataListener.onError(new UnknownServerResult(messageOrEmpty));
        } else {
            // Any other throwable ends here and passes no detail to the listener.
            this.listener.onError();
        }
    }
}
