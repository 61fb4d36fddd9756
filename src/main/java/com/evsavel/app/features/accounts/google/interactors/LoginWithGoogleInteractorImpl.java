/*
 * Signs in through Google Play services and links the account to the backend. startLogin builds
 * and connects a GoogleApiClient with this object as its listener. onConnected then fetches an
 * OAuth token on the executor, and handleToken connects the token to the backend, saves the user
 * data, marks the hometown and posts success. Consent or connection problems open a resolution
 * screen with request code 10001, and the activity result comes back here to retry the token fetch
 * or reconnect. Notifications reach the LoginCallback through the main thread, and the client is
 * disconnected after success.
 */
package com.evsavel.app.features.accounts.google.interactors;

import com.evsavel.app.features.discover.interactors.GetRecommendations;
import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.SetRealUserInteractor;
import unnamed.ActionCallback;
import unnamed.LoginCallback;

import com.evsavel.app.utils.NetworkUtils;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.evsavel.app.model.User;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.SocialConnect;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.io.IOException;
import java.lang.ref.WeakReference;

import javax.inject.Inject;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.plus.Plus;

/**
 * Google login through a GoogleApiClient: once connected, fetches an OAuth token on the executor
 * and connects it to the backend.
 */
public class LoginWithGoogleInteractorImpl implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LoginWithGoogleInteractor {
    /**
     * Set in startLogin; the notify methods skip posting while it is null.
     */
    private LoginCallback callback;
    private GetRecommendations onboardingManager;
    private WeakReference<Context> contextRef;
    private RegisterDevice deviceService;
    private ThreadExecutor executor;
    /**
     * Rebuilt on each startLogin; onActivityResult treats null as no login in progress and reports
     * a cancel.
     */
    private GoogleApiClient googleApiClient;
    private MainThread mainExecutor;
    private SharedPreferenceManager preferences;
    private UserAccountsRepository loginService;
    private SetRealUserInteractor userRegistrar;

    @Inject
    public LoginWithGoogleInteractorImpl(SetRealUserInteractor realUserUseCase, SharedPreferenceManager preferences, RegisterDevice deviceService, UserAccountsRepository loginService, ThreadExecutor executor, Context context, MainThread mainExecutor, GetRecommendations onboardingManager) {
        this.userRegistrar = realUserUseCase;
        this.preferences = preferences;
        this.deviceService = deviceService;
        this.loginService = loginService;
        this.executor = executor;
        this.contextRef = new WeakReference<>(context);
        this.mainExecutor = mainExecutor;
        this.onboardingManager = onboardingManager;
    }

    @Override
    public void startLogin(LoginCallback callback) {
        this.callback = callback;
        // The callback is stored before connecting because connection failures report through it.
        connectClient();
    }

    private void connectClient() {
        // The client is rebuilt on every login attempt; this presenter receives its connection
        // callbacks.
        this.googleApiClient = new GoogleApiClient.Builder(this.contextRef.get()).addApi(Plus.API).addScope(new Scope("https://www.googleapis.com/auth/plus.me")).addScope(new Scope("https://www.googleapis.com/auth/userinfo.email")).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        // connect() returns at once; the outcome arrives later through onConnected or
        // onConnectionFailed.
        this.googleApiClient.connect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other result counts as a cancel.
        if (resultCode != -1) {
            notifyCancel();
        } else if (this.googleApiClient != null) {
            if (this.googleApiClient.isConnected()) {
                // Already connected, so the token fetch is retried directly instead of
                // reconnecting.
                onConnected(new Bundle());
            } else {
                // Not connected yet, as after a connection resolution, so reconnecting leads back
                // to onConnected and a new token fetch.
                this.googleApiClient.connect();
            }
        } else {
            // With no client, startLogin never ran, so the result counts as a cancel.
            notifyCancel();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Every connection, including a reconnect after a resolution, queues one new token task.
        this.executor.execute(createTokenTask());
    }

    private Runnable createTokenTask() {
        return () -> {
            try {
                // Network call on the executor thread. A recoverable auth error opens the consent
                // screen, and the token is retried when the activity result comes back.
                handleToken(GoogleAuthUtil.getToken(contextRef.get(), Plus.AccountApi.getAccountName(googleApiClient), "oauth2:https://www.googleapis.com/auth/plus.login profile https://www.googleapis.com/auth/userinfo.email"));
            } catch (UserRecoverableAuthException e) {
                startResolution(e);
            } catch (IOException | GoogleAuthException e) {
                // IOException and GoogleAuthException share one path, and their message goes to
                // the callback unchanged.
                notifyError(e.getMessage());
            }
        };
    }

    /**
     * The parameter holds the OAuth token, not the account name. -1 and 1 are passed to
     * connectSocial as they stand.
     */
    private void handleToken(String accountName) {
        if (NetworkUtils.isConnected(this.contextRef.get())) {
            String hometown = "";
            SocialConnect socialConnect = this.loginService.connectSocial(accountName, -1, 1);
            GetUserData userData = this.loginService.getUserData(socialConnect.user.id);
            // Unlike the Facebook flow, user data is always saved here, before anything else is
            // done.
            this.loginService.saveUserData(userData);

            // Uses the same city, zone and country fallback as the Facebook flow; for example,
            // when only the country is named, that name is used and hometown_selected is set.
            if (userData.hometown.city.name != null) {
                hometown = userData.hometown.city.name;
            } else if (userData.hometown.zone.name != null) {
                hometown = userData.hometown.zone.name;
            } else if (userData.hometown.country.name != null) {
                hometown = userData.hometown.country.name;
            }
            if (!hometown.isEmpty()) {
                this.preferences.putBoolean("hometown_selected", Boolean.valueOf(true));
            }
            User user = new User(userData.user.name, userData.user.username, userData.user.cityId, userData.user.id, userData.user.avatar);
            // newUser is copied onto the User, as in the Facebook publish branch.
            user.setNewUser(userData.newUser);
            // Success is posted before onboarding and registration, so a later registration
            // failure sends a second, error callback.
            notifySuccess(user, accountName);
            showOnboarding();

            // On success the device is registered with a null listener, so the result of device
            // registration is never reported.
            this.userRegistrar.registerUserAccount(user.id, new SetRealUserInteractor.RegistrationListener() {

                @Override
                public void onSuccess() {
                    deviceService.registerDevice(user.id, null);
                }

                @Override
                public void onFailure() {
                    notifyError("Set real user error");
                }
            });

            // Tracking runs last, after registration has been started.
            trackUser(user);
        } else {
            notifyError("Google error: no internet");
        }
    }

    /**
     * allow_tracking defaults to false, so user details reach Crashlytics only once the preference
     * is stored as true.
     */
    private void trackUser(User user) {
        if (this.preferences.getBoolean("allow_tracking", Boolean.valueOf(false))) {
            Crashlytics.setUserIdentifier(user.id);
            Crashlytics.setUserName(user.userName);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Without a resolution, the error code is appended to the message; for example, code 7
        // gives "Google error: connection failed 7".
        if (!result.hasResolution()) {
            notifyError("Google error: connection failed " + result.getErrorCode());
            return;
        }
        try {
            // 10001 is the request code expected back in onActivityResult; it is not checked
            // there.
            result.startResolutionForResult((Activity) this.contextRef.get(), 10001);
        } catch (Exception e) {
            // Called on the current thread, not posted, and without the null check the notify
            // methods use.
            this.callback.onError(e.getMessage());
        }
    }

    private void notifySuccess(User user, String token) {
        if (this.callback != null) {
            this.mainExecutor.post(() -> {
                callback.onLoggedIn(user, token);
                // The client is disconnected on the main thread only after the success callback
                // has run.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    googleApiClient.disconnect();
                }
            });
        }
    }

    private void notifyError(String message) {
        if (this.callback != null) {
            this.mainExecutor.post(() -> callback.onError(message));
        }
    }

    private void notifyCancel() {
        if (this.callback != null) {
            this.mainExecutor.post(() -> callback.onCancelled());
        }
    }

    private void startResolution(UserRecoverableAuthException exception) {
        // Must run on the main thread because it starts an activity; the context must be an
        // Activity.
        this.mainExecutor.post(() -> ((Activity) contextRef.get()).startActivityForResult(exception.getIntent(), 10001));
    }

    /**
     * Same onboarding as in the Facebook flow: the callback is set before execute, and both
     * outcomes are ignored.
     */
    private void showOnboarding() {
        this.onboardingManager.setCallback(new ActionCallback() {

            @Override
            public void onDeclined() {
            }

            @Override
            public void onAccepted() {
            }
        });
        this.onboardingManager.execute();
    }
}
