/*
 * View contract that LoginPresenter drives: progress dialogs, login success, permission outcomes,
 * the custom background, error display and the image animation.
 */
package com.evsavel.app.features.walkthrough;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.model.User;

public interface LoginView extends BaseView {

    void showProgressDialog(int title, int description);

    /**
     * Called by the Facebook and Google flows with the provider name; the single-argument overload
     * is reached only from handleActivityResult with a username.
     */
    void onLoginSuceed(User user, String provider);

    void onLoginSuceed(String userName);

    void hideProgressDialog();

    void onPermissionsAccepted();

    void onPermissionsRejected();

    /**
     * backgroundId is passed exactly as given to initialize, which only calls this when it is
     * neither null nor -1.
     */
    void setCustomTitleAndBackground(String title, Integer backgroundId);

    void hideSkipCloudMessage();

    void showCloseButton();

    void finnishWithError();

    void showPermissionMessage();

    void showFacebookError();

    void startImageAnimation();

}
