/*
 * Screen contract that the login presenter drives: toggle a loading state and show an error text.
 */
package com.evsavel.app.features.accounts.evsavel.login;

import com.evsavel.app.base.BaseView;

public interface LoginEvsavelView extends BaseView {
    void showLoading();

    void showError(String text);

    void hideLoading();
}
