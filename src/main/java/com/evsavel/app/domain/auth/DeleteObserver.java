/*
 * Maps a RemoveCameraResource request's outcome onto a ResultDataListener, in the same way as the
 * deactivation observer. The difference is that it also recognises TripPermissionException and
 * reports it as TripPermissionResult. Errors go through a fixed chain of instanceof tests, and the
 * first matching type decides which result is sent.
 */
package com.evsavel.app.domain.auth;

import com.evsavel.app.domain.rx.SingleAbstractObserver;

import unnamed.ErrorCode461Exception;
import unnamed.TripPermissionException;
import unnamed.UnknownServerException;

import com.evsavel.app.data.permissions.model.RemoveCameraResource;

import java.net.UnknownHostException;

public final class DeleteObserver extends SingleAbstractObserver<RemoveCameraResource> {

    final ResultDataListener listener;

    DeleteObserver(ResultDataListener resultDataListener) {
        this.listener = resultDataListener;
    }

    @Override
    public void onSuccess(RemoveCameraResource result) {
        if (result.getData()) {
            this.listener.onSuccess(Success.INSTANCE);
        } else {
            this.listener.onSuccess(Failure.INSTANCE);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Tested first, so a TripPermissionException that also matched a later type would still
        // get its own result.
        if (error instanceof TripPermissionException) {
            this.listener.onError(TripPermissionResult.INSTANCE);
        } else if (error instanceof ErrorCode461Exception) {
            this.listener.onError(ErrorCode461Result.INSTANCE);
        } else if (error instanceof UnknownHostException) {
            this.listener.onError(NoConnectionResult.INSTANCE);
        } else if (error instanceof UnknownServerException) {
            String messageOrEmpty;
            ResultDataListener resultDataListener = this.listener;
            String message = error.getMessage();
            // Same null-to-empty rule as the deactivation observer, so the server result always
            // holds a string.
            if (message == null) {
                messageOrEmpty = "";
            } else {
                messageOrEmpty = message;
            }
            resultDataListener.onError(new UnknownServerResult(messageOrEmpty));
        } else {
            // Throwables matching none of the four types, including other IOExceptions, reach the
            // bare onError call.
            this.listener.onError();
        }
    }
}
