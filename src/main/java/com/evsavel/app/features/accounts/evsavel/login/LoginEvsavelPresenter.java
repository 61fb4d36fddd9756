/*
 * Runs an email and password login. login shows a loading state, passes the credentials to
 * LoginWithEvsavel and reacts in an anonymous callback. On success it refreshes drafts, returns
 * the user's name to the calling activity through Router and sends tracking. On error it hides the
 * loading state and shows an error message from resources. goBack and navigateTo only forward to
 * Router. All collaborators are field-injected, so they are null until the injection adapter has
 * run.
 */
package com.evsavel.app.features.accounts.evsavel.login;

import android.app.Activity;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.core.tracking.events.walkthrough.LoginClickTrack;
import com.evsavel.app.core.tracking.events.walkthrough.LoginTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.auth.model.User;
import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.util.HashMap;

import javax.inject.Inject;

import com.evsavel.app.utils.AndroidResourcesUtils;
import unnamed.LoginHelper;
import com.evsavel.app.domain.auth.LoginWithEvsavel;
import com.evsavel.app.features.drafts.PublishAllDrafts;
import unnamed.UserTaskCallback;

/**
 * Presenter for the Login Evsavel, which contains the logic required to handle the login using
 * evsavel credentials.
 */
public class LoginEvsavelPresenter extends BasePresenter<LoginEvsavelView> {

    @Inject LoginTrack loginTrack;
    @Inject PublishAllDrafts publishAllDrafts;
    @Inject Router router;
    @Inject LoginWithEvsavel loginWithEvsavel;
    @Inject TrackingWrapper trackingWrapper;
    @Inject AndroidResourcesUtils androidResourcesUtils;
    @Inject SharedPreferenceManager sharedPreferenceManager;

    @Inject public LoginEvsavelPresenter () {
        // Empty
    }

    /**
     * initBy and section are used only for tracking, and both the click event and the login event
     * tag the method as "evsavel".
     */
    public void login(final String email, final String password, final InitBy initBy, final Section section) {

        LoginHelper.reset();
        new LoginClickTrack(initBy,section, "evsavel").send();

        // Only the error path hides this loading state; the success path finishes the activity
        // instead.
        getView().showLoading();

        this.loginWithEvsavel.login(email, password, new UserTaskCallback<UserLogedResource>() {

            @Override
            public void onSuccess(UserLogedResource serverLogedUser) {
                handleLogin(serverLogedUser);
            }

            public void handleLogin(UserLogedResource serverLogedUser) {
                // The draft refresh is triggered before the activity is finished and before any
                // login tracking is sent.
                LoginEvsavelPresenter.this.publishAllDrafts.refresh();
                //Leave the sharing app upload flag at 0.
                if(sharedPreferenceManager.getLong("sharing_app_upload", 0) == 4)
                    sharedPreferenceManager.putLong("sharing_app_upload", 0);

                HashMap<String, Object> returnValues= new HashMap<>();

                User user = serverLogedUser.getUser();
                // The map's "username" entry holds user.getName(), not user.getUsername().
                returnValues.put("username", user.getName());
                router.finishActivityWithResultMap(Activity.RESULT_OK, returnValues);

                LoginEvsavelPresenter.this.loginTrack.setData(initBy, section, "evsavel", false).send();
                // Copies the name, username, hometown id and avatar from the server User into the
                // app-model User that tracking takes.
                trackingWrapper.trackLoginUserProperties(new com.evsavel.app.model.User(user.getName(), user.getUsername(), user.getHometownId(), user.getAvatar()));
            }

            @Override
            public void onError() {
                // Loading is hidden before the error is shown, so the view leaves its busy state
                // and the user can retry.
                getView().hideLoading();
                getView().showError(androidResourcesUtils.getString(R.string.login_error));
            }
        });
    }

    public void goBack() {
        router.finishActivity();
    }

    public void navigateTo(String url) {
        router.openUrl(url);
    }

}
