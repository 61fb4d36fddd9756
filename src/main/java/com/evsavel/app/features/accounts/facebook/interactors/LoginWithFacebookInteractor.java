/*
 * Callers must pass their activity results to onActivityResult, because the login that startLogin
 * begins finishes through that result.
 */
package com.evsavel.app.features.accounts.facebook.interactors;

import unnamed.LoginCallback;

import android.content.Intent;

/**
 * Starts a social login and receives the activity result it triggers.
 */
public interface LoginWithFacebookInteractor {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void startLogin(LoginCallback loginCallback, boolean publishPermissions);
}
