/*
 * Runs a Facebook SDK login, then on a background thread trades the access token for backend user
 * data and builds a User from it. startLogin registers the SDK callback and opens the login
 * screen. The host activity must pass its results to onActivityResult, which feeds the
 * CallbackManager and so triggers onSuccess, onCancel or onError. A successful result becomes a
 * task on backgroundExecutor that connects the token, loads the user data, marks the hometown,
 * runs onboarding and notifies the LoginCallback through the main thread. A read login also saves
 * the data and registers the account, and then the device.
 */
package com.evsavel.app.features.accounts.facebook.interactors;

import com.evsavel.app.features.discover.interactors.GetRecommendations;
import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.SetRealUserInteractor;
import unnamed.ActionCallback;
import unnamed.LoginCallback;

import com.evsavel.app.utils.NetworkUtils;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import com.evsavel.app.ui.listener.DataListener;

import com.evsavel.app.base.executor.MainThread;

import com.evsavel.app.base.executor.ThreadExecutor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.evsavel.app.R;
import com.evsavel.app.model.User;
import com.evsavel.app.model.apiresults.RegisterDeviceIdResult;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.SocialConnect;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Facebook login: runs the SDK login, then connects the token to the backend and fetches user data
 * on a background thread.
 */
public class LoginWithFacebookInteractorImpl implements LoginWithFacebookInteractor {
    /**
     * Set by startLogin and read by every notify lambda when it runs, so a second startLogin
     * redirects results that are still pending.
     */
    private LoginCallback callback;
    /**
     * Created anew on each startLogin and null until then, which is how onActivityResult
     * recognises a login that has not started.
     */
    private CallbackManager callbackManager;
    /**
     * Held weakly so the presenter does not keep the context alive; get() may return null once it
     * is collected.
     */
    WeakReference<Context> contextRef;
    private RegisterDevice deviceService;
    private ThreadExecutor backgroundExecutor;
    private GetRecommendations onboardingManager;
    private LoginManager loginManager;
    private MainThread mainExecutor;
    private SharedPreferenceManager preferences;
    private UserAccountsRepository loginService;
    /**
     * Chooses both the permission array that is requested and the branch the login task takes
     * afterwards; the task reads this field when it runs.
     */
    private boolean publishPermissions = false;
    private SetRealUserInteractor userRegistrar;

    /**
     * All collaborators are injected; the callback and SDK objects stay null until startLogin is
     * called.
     */
    @Inject
    public LoginWithFacebookInteractorImpl(Context context, SharedPreferenceManager preferences, UserAccountsRepository loginService, RegisterDevice deviceService, ThreadExecutor executor, MainThread mainExecutor, SetRealUserInteractor userRegistrar, GetRecommendations onboardingManager) {
        // The context is later cast to Activity for login, so it must be an Activity.
        contextRef = new WeakReference<>(context);
        this.preferences = preferences;
        this.loginService = loginService;
        this.deviceService = deviceService;
        this.backgroundExecutor = executor;
        this.mainExecutor = mainExecutor;
        this.userRegistrar = userRegistrar;
        this.onboardingManager = onboardingManager;
    }

    @Override
    public void startLogin(LoginCallback callback, boolean publishPermissions) {
        // The callback must be set before login starts, because every notify method dereferences
        // it without a null check.
        this.callback = callback;
        this.publishPermissions = publishPermissions;
        // The callback manager has to exist before login so that onActivityResult can forward the
        // result to it.
        registerFacebookCallback();
        logInWithPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before startLogin are dropped.
        if (this.callbackManager != null) {
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void registerFacebookCallback() {
        this.callbackManager = CallbackManager.Factory.create();
        this.loginManager = LoginManager.getInstance();
        // LoginManager.getInstance() is shared across the app, but the listener is bound to this
        // instance's fresh CallbackManager, so it only sees results passed through this
        // onActivityResult.
        this.loginManager.registerCallback(this.callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                onLoginResult(loginResult);
            }

            // Network work is moved off the SDK callback thread onto the background executor.
            public void onLoginResult(LoginResult loginResult) {
                LoginWithFacebookInteractorImpl.this.backgroundExecutor.execute(LoginWithFacebookInteractorImpl.this.createLoginTask(loginResult));
            }

            @Override
            public void onCancel() {
                LoginWithFacebookInteractorImpl.this.notifyCancel();
            }

            @Override
            public void onError(FacebookException e) {
                // The SDK's exception message is passed on unchanged and may be null.
                LoginWithFacebookInteractorImpl.this.notifyError(e.getMessage());
            }
        });
    }

    /**
     * The login screen is launched from the Activity held in contextRef, which must still be alive
     * here; the resource array is wrapped as a List for the SDK.
     */
    private void logInWithPermissions() {
        if (!this.publishPermissions) {
            // The permission list comes from a string array resource; read and publish logins use
            // different arrays.
            this.loginManager.logInWithReadPermissions((Activity) this.contextRef.get(), Arrays.asList(this.contextRef.get().getResources().getStringArray(R.array.permissions_read)));
        } else {
            this.loginManager.logInWithPublishPermissions((Activity) this.contextRef.get(), Arrays.asList(this.contextRef.get().getResources().getStringArray(R.array.permissions_write)));
        }
    }

    /**
     * Runs on the background executor; any exception from the backend calls is reported as an
     * error with an empty message.
     */
    public Runnable createLoginTask(LoginResult loginResult) {
        // Each call builds a new task bound to one LoginResult; tasks share only the injected
        // services and the publishPermissions field.
        return () -> {
            // Connectivity is checked first, so an offline device gets the localized no-network
            // text instead of a backend exception.
            if (NetworkUtils.isConnected(LoginWithFacebookInteractorImpl.this.contextRef.get())) {
                // The expiry is sent to the backend in milliseconds.
                String token = loginResult.getAccessToken().getToken();
                long expires = loginResult.getAccessToken().getExpires().getTime();
                // Starts empty so that a hometown with no names leaves hometown_selected
                // untouched; for example, a null city name and a zone named "X" give cityName "X",
                // and the flag is set.
                String cityName = "";
                try {
                    // The third argument 0 is passed as it stands (the Google flow passes 1); the
                    // backend user id it returns is the key for getUserData.
                    SocialConnect socialConnect = loginService.connectSocial(token, expires, 0);
                    // The hometown, city, zone and country objects are all dereferenced below, so
                    // a missing one throws and ends in the catch.
                    GetUserData userData = loginService.getUserData(socialConnect.user.id);

                    // Hometown fallback order is city, then zone, then country; any non-null name
                    // marks the hometown as selected.
                    if (userData.hometown.city.name != null) {
                        cityName = userData.hometown.city.name;
                    } else if (userData.hometown.zone.name != null) {
                        cityName = userData.hometown.zone.name;
                    } else if (userData.hometown.country.name != null) {
                        cityName = userData.hometown.country.name;
                    }
                    if (!cityName.isEmpty()) {
                        // The flag is only ever set to true here; an empty name leaves any earlier
                        // stored value in place.
                        preferences.putBoolean("hometown_selected", Boolean.valueOf(true));
                    }
                    // A read login saves the user data and registers the account. A publish login
                    // only builds the user and does not save the data.
                    if (!publishPermissions) {
                        handleUserData(token, userData);
                    } else {
                        // This branch copies newUser onto the User and never calls saveUserData.
                        User user = new User(userData.user.name, userData.user.username, userData.user.cityId, userData.user.id, userData.user.avatar);
                        user.setNewUser(userData.newUser);
                        resetOnboarding();
                        // Tracking is set before success is posted, the reverse of the order used
                        // in handleUserData.
                        trackUser(user);
                        notifySuccess(user, token);
                    }
                } catch (Exception e) {
                    notifyError("");
                }
            } else {
                // Only this error text comes from resources and is localized; the other error
                // texts are fixed strings.
                notifyError(contextRef.get().getString(R.string.login_google_no_network));
            }
        };
    }

    /**
     * Success is posted right after registration starts, without waiting for it. A registration
     * failure is ignored.
     */
    private void handleUserData(String accessToken, GetUserData userData) {
        // The data is saved before the User is built and before any callback fires.
        loginService.saveUserData(userData);
        // newUser is not copied onto the User in this path, unlike the publish branch.
        User user = new User(userData.user.name, userData.user.username, userData.user.cityId, userData.user.id, userData.user.avatar);
        resetOnboarding();
        // The device is registered only from this listener, after account registration reports
        // success, so a registration failure skips device registration.
        this.userRegistrar.registerUserAccount(user.id, new SetRealUserInteractor.RegistrationListener() {

            @Override
            public void onSuccess() {
                LoginWithFacebookInteractorImpl.this.registerDevice(user);
            }

            @Override
            public void onFailure() {
            }
        });
        // Tracking runs after the success callback is posted.
        notifySuccess(user, accessToken);
        trackUser(user);
    }

    /**
     * allow_tracking is read with a default of false, so nothing is sent until that preference is
     * stored as true.
     */
    private void trackUser(User user) {
        // User details go to Crashlytics only when tracking is allowed.
        if (this.preferences.getBoolean("allow_tracking", Boolean.valueOf(false))) {
            Crashlytics.setUserIdentifier(user.id);
            Crashlytics.setUserName(user.userName);
        }
    }

    private void registerDevice(User user) {
        // A device registration failure is still reported as an error, even though success was
        // posted already.
        this.deviceService.registerDevice(user.id, new DataListener<RegisterDeviceIdResult>() {

            @Override
            public void onError() {
                LoginWithFacebookInteractorImpl.this.notifyError("Register device error");
            }

            @Override
            public void onSuccess(RegisterDeviceIdResult data) {
                onRegistered(data);
            }

            public void onRegistered(RegisterDeviceIdResult data) {
            }
        });
    }

    /**
     * All callbacks are posted to the main thread, because the login work runs on a background
     * thread.
     */
    private void notifySuccess(User user, String accessToken) {
        // The lambda reads the callback field when it runs on the main thread, not when it is
        // posted.
        this.mainExecutor.post(() -> {
            callback.onLoggedIn(user, accessToken);
        });
    }

    private void notifyError(String message) {
        this.mainExecutor.post(() -> callback.onError(message));
    }

    private void notifyCancel() {
        this.mainExecutor.post(() -> callback.onCancelled());
    }

    /**
     * Runs the recommendations onboarding with a callback that ignores its result.
     */
    private void resetOnboarding() {
        this.onboardingManager.setCallback(new ActionCallback() {

            @Override
            public void onDeclined() {
            }

            @Override
            public void onAccepted() {
            }
        });
        // The callback is set before execute, and both run on the same background thread as the
        // login task.
        this.onboardingManager.execute();
    }
}
