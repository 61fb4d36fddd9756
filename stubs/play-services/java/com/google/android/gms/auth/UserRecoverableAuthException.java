// Stand-in for com.google.android.gms.auth.UserRecoverableAuthException (play-services-auth-base), part
// of the device's Google Play services stand-in (stubs/play-services): a token that the user can still
// grant on the intent's screen. The stand-in asks for no consent, so it is never thrown here.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
