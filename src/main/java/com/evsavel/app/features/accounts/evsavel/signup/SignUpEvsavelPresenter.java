/*
 * Drives the sign-up screen. signUp records the click, creates the account, and after account
 * creation logs in with the same email and password, then finishes the activity with the user's
 * name as a result. The timestamp field ties saveAvatar to signUp: it stays empty until a picture
 * is saved, and both methods build the same cache file path from it. The remaining public methods
 * only forward to Router. initBy and section are stored because the login callback sends the final
 * tracking event long after signUp returns.
 */
package com.evsavel.app.features.accounts.evsavel.signup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.evsavel.app.R;
import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.core.tracking.events.walkthrough.LoginClickTrack;
import com.evsavel.app.core.tracking.events.walkthrough.LoginTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.navigation.Router;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.CallbackHelper;
import com.evsavel.app.ui.listener.DataListener;
import unnamed.ImageFileUtils;
import unnamed.InteractorCallback;
import com.evsavel.app.domain.auth.LoginWithEvsavel;
import com.evsavel.app.features.drafts.PublishAllDrafts;
import com.evsavel.app.domain.auth.SignupWithEvsavel;
import com.evsavel.app.features.profiles.edit.UploadAvatar;

/**
 * Presenter for Evsavel sign-up: creates the account, optionally uploads a chosen avatar, then logs
 * in with the same credentials.
 */
public class SignUpEvsavelPresenter extends BasePresenter<SignUpEvsavelView> {

    @Inject @Named("ApplicationContext") Context context;
    @Inject UploadAvatar uploadAvatar;
    @Inject SignupWithEvsavel signUpWithEvsavel;
    @Inject LoginWithEvsavel loginWithEvsavel;
    @Inject Router router;
    @Inject PublishAllDrafts publishAllDrafts;
    @Inject LoginTrack loginTrack;

    /**
     * The cached file name is this base plus the timestamp, so each saved picture gets a distinct
     * name.
     */
    private String pictureFileName = "picture.png";
    /**
     * An empty value means no avatar has been saved, and signUp then skips the upload.
     */
    private String timestamp = "";
    private Section section;
    private InitBy initBy;

    @Inject public SignUpEvsavelPresenter() { }

    public void signUp(final String username, final String email, final String password, InitBy initBy,
            Section section) {
        this.initBy = initBy;
        this.section = section;
        new LoginClickTrack(initBy,this.section,"evsavel").send();
        // The view stays in its loading state until a hideLoading call in one of the callbacks.
        getView().showLoading();

        signUpWithEvsavel.signUp(username, email, password, new DataListener() {
            @Override
            public void onSuccess(Object result) {
                handleLogin((UserLogedResource) result);
            }

            @Override
            public void onError() {
                getView().hideLoading();
                // Sign-up and login failures both show error code 1, so the view cannot tell them
                // apart.
                getView().showError(1);
            }

            public void handleLogin(UserLogedResource user) {
                // Upload the avatar only when one was saved by saveAvatar
                if (!timestamp.isEmpty()) {
                    // This path must match the one saveAvatar built. For timestamp T it is the
                    // cache directory followed by "/picture.png" and then T.
                    String path = context.getCacheDir().getAbsolutePath() + "/" + pictureFileName + timestamp;
                    // The login request follows straight after upload is called, without waiting
                    // for the upload callback. The upload's result goes only to CallbackHelper.
                    uploadAvatar.upload(user.getUser().getId(), path, new InteractorCallback() {
                        @Override
                        public void onFinnish() {
                            CallbackHelper.notifyFinish(this);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            CallbackHelper.notifySuccess(this, result);
                        }

                        @Override
                        public void onError(int reason) {
                            CallbackHelper.notifyError(this, reason);
                        }
                    });
                }
                // The login uses the email rather than the username, together with the same
                // password given to signUp.
                loginWithEvsavel.login(email, password, new DataListener() {

                    @Override
                    public void onSuccess(Object result) {
                        handleLogin((UserLogedResource) result);
                    }

                    @Override
                    public void onError() {
                        getView().hideLoading();
                        getView().showError(1);
                    }

                    public void handleLogin(UserLogedResource user) {
                        publishAllDrafts.refresh();
                        getView().hideLoading();
                        getView().showMessage(context.getString(R.string.signup_success));
                        HashMap<String, Object> map = new HashMap<>();
                        // The result map carries the name from the login response under the
                        // "username" key.
                        map.put("username", user.getUser().getName());
                        router.finishActivityWithResultMap(Activity.RESULT_OK, map);
                        // The tracking event is sent after the activity has been asked to finish,
                        // using the initBy and section stored by signUp.
                        loginTrack.setData(initBy,SignUpEvsavelPresenter.this.section,"evsavel",true).send();
                    }
                });

            }
        });

    }

    public void goBack() {
        router.openCameraForResult();
    }

    public void openLogin() {
        router.openImagePicker();
    }

    public void saveAvatar(Bitmap file) {
        // The pattern produces fourteen digits: month, day, four-digit year, 24-hour time, minutes
        // and seconds. Two saves in the same second therefore produce the same name, and the
        // second overwrites the first file.
        SimpleDateFormat df = new SimpleDateFormat("MMddyyyyHHmmss");
        Date today = new Date();
        timestamp = df.format(today);
        // The file must be written before showAvatar is given its path. signUp later uploads the
        // file at the same path.
        ImageFileUtils.saveJpeg(context, file, context.getCacheDir().getAbsolutePath(), pictureFileName + timestamp);

        getView().showAvatar(context.getCacheDir().getAbsolutePath() + "/" + pictureFileName + timestamp );

    }

    public void openPhotoPicker() {
        router.finishActivity();
    }

    public void openLink(String url) {
        router.openUrl(url);
    }

}
