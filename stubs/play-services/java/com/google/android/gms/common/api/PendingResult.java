// Stand-in for com.google.android.gms.common.api.PendingResult (play-services-base), part of the
// device's Google Play services stand-in (stubs/play-services): the answer of a call to the services,
// handed to its callback on the main thread, as the services' answers come.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
