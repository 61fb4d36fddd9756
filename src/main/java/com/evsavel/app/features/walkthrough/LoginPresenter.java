/*
 * Drives the login screen through LoginView and the Router. initialize records initBy and section,
 * which later tracking events and navigation read, and picks one of three start-ups. The Facebook
 * and Google flows show a progress dialog and start their interactors. handleActivityResult passes
 * other screens' results to the matching interactor, and handleLoginResult ends a login by
 * tracking the user's properties and closing the screen unless the flow came from the walkthrough.
 * Other methods cover the permission requests, logout, drafts, saved trip notifications and moves
 * to signup or login screens.
 */
package com.evsavel.app.features.walkthrough;

import android.app.Activity;
import android.content.Intent;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.notifications.base.SaveExistingTripsNotifications;
import com.evsavel.app.core.notifications.base.SaveLifecycleNotifications;
import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.core.tracking.events.walkthrough.LoginClickTrack;
import com.evsavel.app.core.tracking.events.walkthrough.LoginFailTrack;
import com.evsavel.app.core.tracking.events.walkthrough.LoginInitTrack;
import com.evsavel.app.core.tracking.events.walkthrough.LoginTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.permissions.model.PermissionsResource;
import com.evsavel.app.model.User;
import com.evsavel.app.model.apiresults.getuser.GetUserUser;
import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

import com.evsavel.app.utils.AndroidResourcesUtils;
import unnamed.GenericException;
import unnamed.CallbackHelper;
import com.evsavel.app.ui.listener.DataListener;
import unnamed.ErrorLogger;
import com.evsavel.app.permissions.GetUserPermissions;
import unnamed.LoginCallback;
import com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractor;
import com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractor;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.features.drafts.PublishAllDrafts;
import unnamed.ResultCallback;
import com.evsavel.app.domain.permissions.SystemPermissionsRequester;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    SystemPermissionsRequester systemPermissionsRequester;

    @Inject
    GetUserPermissions getUserPermissions;

    @Inject
    LoginWithFacebookInteractor loginWithFacebookInteractor;

    @Inject
    LoginWithGoogleInteractor loginWithGoogleInteractor;

    @Inject
    Router router;

    @Inject
    TrackingWrapper trackingWrapper;

    @Inject
    UserAccountsRepository userAccountsRepository;

    @Inject
    SaveExistingTripsNotifications saveExistingTripsNotifications;

    @Inject
    SaveLifecycleNotifications saveLifecycleNotifications;

    @Inject
    PublishAllDrafts publishAllDrafts;

    @Inject
    Logout logout;

    @Inject
    AndroidResourcesUtils androidResourcesUtils;

    /**
     * Set only by initialize's custom-background branch; while it is still null, navigateNext and
     * navigateNextClearing fall back to the default drawable.
     */
    private Integer customBackground;
    /**
     * initBy and section stay null until initialize runs, and every tracking event and navigation
     * choice below reads them.
     */
    private InitBy initBy;
    private Section section;

    @Inject
    LoginTrack loginTrack;

    public LoginPresenter() {
        super();
    }

    public void requestLoginPermissions() {
        // Google login starts only once the permission is granted; a denial shows a message and
        // the rationale case continues the request.
        systemPermissionsRequester.requestPermission(new PermissionListener() {

            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Starts the same Google flow as a direct loginWithGoogle call, including its
                // click tracking.
                loginWithGoogle();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                getView().showPermissionMessage();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                    PermissionToken token) {
                token.continuePermissionRequest();
            }

        });
    }

    public void initialize(InitBy initBy, Section section, String message, Integer backgroundId) {
        this.initBy = initBy;
        this.section = section;
        LoginInitTrack loginInitTrack = new LoginInitTrack(initBy, section);
        // The init event is sent before any branch, so it is tracked even when the screen closes
        // at once.
        loginInitTrack.send();

        // A walkthrough launch whose walkthrough is already done skips the login screen, opening
        // the main activity and finishing this one.
        if (InitBy.WALKTHROUGH == initBy && router.isWalkthroughDone()) {
            router.openMainActivity(false);
            router.finishActivity();

        } else if (message != null && backgroundId != null && backgroundId != -1) {
            this.customBackground = backgroundId;
            getView().setCustomTitleAndBackground(message, backgroundId);
            getView().hideSkipCloudMessage();
            getView().showCloseButton();

        } else {
            getView().startImageAnimation();
        }
    }

    public void loginWithFacebook() {
        LoginClickTrack loginClickTrack = new LoginClickTrack(initBy, section, "facebook");
        loginClickTrack.send();
        getView().showProgressDialog(R.string.login_progress_facebook, R.string.login_progress_wait);
        loginWithFacebookInteractor.startLogin(new LoginCallback() {

            @Override
            public void onLoggedIn(User user, String type) {
                // Success does not hide the progress dialog; onUserAuthenticated is the step in
                // this class that hides it.
                getView().onLoginSuceed(user, "facebook");
            }

            @Override
            public void onError(String typeError) {
                // The failure event carries the provider's error type string, and the user also
                // sees the Facebook error view.
                LoginFailTrack fb_error = new LoginFailTrack("facebook_error", section, "facebook", typeError);
                fb_error.send();
                getView().hideProgressDialog();
                getView().showFacebookError();
            }

            @Override
            public void onCancelled() {
                getView().hideProgressDialog();
            }
        }, false);

    }

    public void loginWithGoogle() {
        LoginClickTrack loginClickTrack = new LoginClickTrack(initBy, section, "google");
        // The click is tracked before the Play Services check, so it is recorded even when the
        // user is sent to the store instead.
        loginClickTrack.send();
        if (router.isPlayServicesAvailable()) {
            getView().showProgressDialog(R.string.login_progress_google, R.string.login_progress_wait);
            loginWithGoogleInteractor.startLogin(new LoginCallback() {
                @Override
                public void onLoggedIn(User user, String token) {
                    getView().onLoginSuceed(user, "google");
                }

                @Override
                public void onError(String typeError) {
                    LoginFailTrack google_error = new LoginFailTrack("google_error", section, "google", typeError);
                    google_error.send();
                    getView().hideProgressDialog();
                }

                @Override
                public void onCancelled() {
                    getView().hideProgressDialog();
                }
            });
        } else {
            router.openPlayServicesStore();
        }
    }

    public void handleLoginResult(User user, String provider) {
        // Drafts are refreshed on every result, before the null check, whatever the outcome.
        publishAllDrafts.refresh();
        // A null user means the login result carried no user, so it is rebuilt from the account
        // repository.
        if (user == null) {
            try {
                GetUserUser currentUser = userAccountsRepository.getUser().user;
                user = new User(currentUser.name,
                        currentUser.username,
                        currentUser.homeTownId,
                        currentUser.id,
                        currentUser.avatar);
                onUserAuthenticated(user);
                // The new-user flag is true unless user.newUser equals "0"; a null value therefore
                // counts as new. This event is sent only in the null-user branch.
                loginTrack.setData(initBy, section, provider, !"0".equals(user.newUser)).send();
            } catch (GenericException e) {
                ErrorLogger.log(e);
                // A repository failure is logged and the view finishes with an error, and no login
                // event is sent.
                getView().finnishWithError();
            }

        } else {
            onUserAuthenticated(user);
        }
    }

    private void onUserAuthenticated(User user) {
        trackingWrapper.trackLoginUserProperties(user);
        getView().hideProgressDialog();
        // The userName argument does not affect the outcome; only initBy decides whether the
        // screen finishes.
        finishWithUsername(user.userName);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Routing depends on the request code: 1010 and 1056 are handled here only with RESULT_OK,
        // 10001 goes to Google, and every other case goes to Facebook. For example, 1010 with
        // RESULT_CANCELED reaches the Facebook interactor.
        if (requestCode == 1010
                && resultCode == Activity.RESULT_OK) {
            getView().onLoginSuceed(data.getStringExtra("username"));
        } else if (requestCode == 1056
                && resultCode == Activity.RESULT_OK) {
            finishWithUsername(data.getStringExtra("username"));
        } else if (10001 == requestCode) {
            loginWithGoogleInteractor.onActivityResult(requestCode, resultCode, data);
        } else {
            loginWithFacebookInteractor.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void finishWithUsername(String userName) {
        if (InitBy.WALKTHROUGH != initBy) {
            // Closes with RESULT_OK and a null result map; walkthrough launches keep the activity
            // open.
            router.finishActivityWithResultMap(Activity.RESULT_OK, null);
        }
    }

    public void navigateNext(int imageId) {
        // Outside walkthrough and deep-link launches the imageId argument is ignored and the
        // stored or default background is passed on.
        if (InitBy.WALKTHROUGH != initBy && InitBy.DEEP_LINK != initBy) {
            // Falls back to the default login background drawable
            router.openLogin(customBackground == null
                    ? androidResourcesUtils.getDrawableResource(R.drawable.onboarding_image_1)
                    : customBackground, initBy, section);
        } else {
            router.openLogin(imageId, initBy, section);
        }
    }

    public void navigateNextClearing(int imageId) {
        // Same background choice as navigateNext, but it opens signup.
        if (InitBy.WALKTHROUGH != initBy && InitBy.DEEP_LINK != initBy) {
            // Falls back to the default login background drawable
            router.openSignup(customBackground == null
                    ? androidResourcesUtils.getDrawableResource(R.drawable.onboarding_image_1)
                    : customBackground, initBy, section);
        } else {
            router.openSignup(imageId, initBy, section);
        }
    }

    public void openProfileAndFinish(String userName) {
        router.openDeepLink(userName);
        router.finishActivity();
    }

    public void saveExistingTrips() {
        saveExistingTripsNotifications.saveAllExistingTripsNotification();
    }

    public boolean isUserLoggedIn() {
        return userAccountsRepository.isUserLoggedIn();
    }

    public void openNextScreen() {
        router.openRegisterPermissions();
    }

    public void logout() {
        logout.execute(new ResultCallback() {
            @Override
            public void onError(int error) {
                // Each callback hands itself and its arguments to CallbackHelper; the presenter
                // does nothing more with the result.
                CallbackHelper.onError(this, error);
            }

            @Override
            public void onFinnish() {
                CallbackHelper.onFinnish(this);
            }

            @Override
            public void onSuccess(Object o) {
                CallbackHelper.onSuccess(this, o);
            }
        });
    }

    public void checkUserPermissions() {
        getUserPermissions.getUserPermissions(new DataListener() {
            @Override
            public void onSuccess(Object object) {
                // The cast assumes the listener delivers a PermissionsResource; any other type
                // throws ClassCastException.
                PermissionsResource resource = (PermissionsResource) object;
                handleResource(resource);
            }

            @Override
            public void onError() {
                getView().onPermissionsRejected();
            }

            // A member of the anonymous listener, so only onSuccess can call it.
            public void handleResource(PermissionsResource resource) {
                if (resource.getAccepted()) {
                    getView().onPermissionsAccepted();
                } else {
                    getView().onPermissionsRejected();
                }
            }
        });
    }

}
