/*
 * Interface through which the sign-up presenter controls loading, errors, messages and avatar
 * display.
 */
package com.evsavel.app.features.accounts.evsavel.signup;

import com.evsavel.app.base.BaseView;

public interface SignUpEvsavelView extends BaseView {

    void showMessage(String message);

    void showError(int code);

    void showAvatar(String path);

    void showLoading();

    void hideLoading();
}
