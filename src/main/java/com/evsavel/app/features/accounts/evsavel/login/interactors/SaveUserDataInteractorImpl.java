/*
 * Runs a username and password login on a background thread. execute stores the inputs and
 * callback, then hands this Runnable-style Interactor to the ThreadExecutor, which later calls
 * run. On valid credentials, run fetches and saves the user's data, reports the user, starts
 * recommendations, and registers the account; once registration succeeds it registers the device.
 * Every reply to the LoginCallback is posted through MainThread. The username, password and
 * callback are instance fields, so an instance handles one login at a time.
 */
package com.evsavel.app.features.accounts.evsavel.login.interactors;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.evsavel.app.R;
import com.evsavel.app.model.User;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.validateuser.ValidateUserLoginResult;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ActionCallback;
import com.evsavel.app.features.discover.interactors.GetRecommendations;
import com.evsavel.app.base.interactors.Interactor;
import unnamed.LoginCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.utils.NetworkUtils;
import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.SetRealUserInteractor;
import unnamed.StringUtils;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class SaveUserDataInteractorImpl implements Interactor {

    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;

    @Inject SetRealUserInteractor setRealUserInteractor;
    @Inject RegisterDevice registerDevice;
    @Inject UserAccountsRepository userAccountsRepository;
    @Inject SharedPreferenceManager sharedPreferenceManager;
    @Inject @Named("ApplicationContext") Context context;

    private LoginCallback callback;
    private String username;
    private String password;
    @Inject Lazy<GetRecommendations> getRecommendations;


    @Inject public SaveUserDataInteractorImpl() { }

    public void execute(String username, String password, LoginCallback callback) {
        // These fields must be set before executor.execute, so that run sees them. A second
        // execute call made before run reads them overwrites the first call's values.
        this.callback = callback;
        this.username = username;
        this.password = password;
        this.executor.execute(this);
    }

    @Override public void run() {

        if (NetworkUtils.isNetworkAvailable(context)) {

            // The repository receives the password only after StringUtils.encodePassword has
            // processed it. Nothing in run catches an exception thrown by this call or by
            // loadUser.
            ValidateUserLoginResult validateUserLoginResult = userAccountsRepository.validateUserLogin(username,
                    StringUtils.encodePassword(password));

            if (validateUserLoginResult.response.data.valid) {
                final User user = loadUser(validateUserLoginResult.response.data.userId);
                // The user is reported before account registration completes. If registration
                // later fails, the same callback receives onLoggedIn and then onError.
                notifyUserLoaded(user, user.id);
                loadRecommendations();
                // The device is registered only from onSuccess, so a failed account registration
                // skips device registration entirely.
                this.setRealUserInteractor.registerUserAccount(validateUserLoginResult.response.data.userId,
                        new SetRealUserInteractor.RegistrationListener() {
                            @Override public void onSuccess() {
                                registerDeviceForUser(user);
                            }

                            @Override public void onFailure() {
                                notifyError(context.getString(R.string.login_register_user_error));
                            }
                        });
                // This runs right after the registration request is issued, without waiting for
                // the listener's result.
                setCrashlyticsUser(user);
            } else {
                notifyError(context.getString(R.string.login_error));
            }
        } else {
            notifyError(context.getString(R.string.login_data_error));
        }
    }

    private void setCrashlyticsUser(User user) {
        // Crashlytics receives the user only when the "allow_tracking" preference is true. An
        // unset preference counts as false.
        if (sharedPreferenceManager.getBoolean("allow_tracking", false)) {
            Crashlytics.setUserIdentifier(user.id);
            Crashlytics.setUserName(user.userName);
        }
    }

    private void registerDeviceForUser(User user) {
        this.registerDevice.registerDevice(user.id, null);
    }

    /**
     * Fetches the user's data, stores it through the repository, and returns a User built from the
     * user fields of that same response.
     */
    public User loadUser(String userId) {
        GetUserData getUserData = userAccountsRepository.getUserData(userId);
        // Takes the most specific hometown name available
        String town = "";
        // Example: a null city name with zone name "Z" gives town "Z", so the flag is set. If all
        // three names are null, town stays empty and the flag is left untouched rather than set to
        // false.
        if(getUserData.hometown.city.name != null){
            town = getUserData.hometown.city.name;
        }else if(getUserData.hometown.zone.name != null){
            town = getUserData.hometown.zone.name;
        }else if(getUserData.hometown.country.name != null){
            town = getUserData.hometown.country.name;
        }
        if(!town.isEmpty()) sharedPreferenceManager.putBoolean("hometown_selected",true);
        // The data is saved whether or not a hometown was found.
        userAccountsRepository.saveUserData(getUserData);
        return new User(getUserData.user.name, getUserData.user.username, getUserData.user.cityId, getUserData.user.id,
                getUserData.user.avatar);
    }

    public void notifyUserLoaded(final User user, final String userId) {
        // The lambda reads the callback field when it runs on the main thread, not when the post
        // is made.
        this.mainThread.post(() -> SaveUserDataInteractorImpl.this.callback.onLoggedIn(user, userId));
    }

    public void notifyError(final String message) {
        this.mainThread.post(() -> SaveUserDataInteractorImpl.this.callback.onError(message));
    }

    private void loadRecommendations() {
        // Dagger's Lazy builds the interactor on the first get call and returns the same instance
        // on later calls.
        GetRecommendations getRecommendationsInteractor = getRecommendations.get();
        // Both outcomes are ignored, so recommendations are requested without affecting the login
        // result.
        getRecommendationsInteractor.setCallback(new ActionCallback() {
            @Override public void onAccepted() {
            }

            @Override public void onDeclined() {
            }
        });
        getRecommendationsInteractor.execute();
    }
}
