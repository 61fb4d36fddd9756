// Stand-in for com.google.android.gms.common.api.Status (play-services-basement), part of the device's
// Google Play services stand-in (stubs/play-services): a call's status code (0 success) and, when the
// user can put things right, the screen that does it.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public final class Status {

    private final int statusCode;
    private final PendingIntent resolution;

    public Status(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Opens the resolution's screen for a result (nothing without one). */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution != null) {
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
