/*
 * Callers must pass activity results to onActivityResult, since the consent and resolution screens
 * report back through them to resume the login.
 */
package com.evsavel.app.features.accounts.google.interactors;

import unnamed.LoginCallback;

import android.content.Intent;

/**
 * Starts a Google login and receives the activity result of its resolution screens.
 */
public interface LoginWithGoogleInteractor {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void startLogin(LoginCallback loginCallback);
}
