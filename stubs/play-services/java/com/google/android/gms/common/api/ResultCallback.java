// Stand-in for com.google.android.gms.common.api.ResultCallback (play-services-basement), part of the
// device's Google Play services stand-in (stubs/play-services): receives a PendingResult's answer.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {

    void onResult(R result);
}
