// Stand-in for com.google.android.gms.common.ConnectionResult (play-services-basement), part of the
// device's Google Play services stand-in (stubs/play-services). The stand-in's clients always
// connect, so no failed connection is ever reported and there is nothing to resolve.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    private ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** Whether the failure can be resolved by the user: the stand-in holds no resolution. */
    public boolean hasResolution() {
        return false;
    }

    /** Starts the resolution of a failed connection: none fails here, so none is started. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    }
}
