// Stand-in for com.google.android.gms.auth.GoogleAuthException (play-services-auth-base), part of the
// device's Google Play services stand-in (stubs/play-services): a token that can't be given.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
