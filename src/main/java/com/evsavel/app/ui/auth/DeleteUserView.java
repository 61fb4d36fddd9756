/*
 * Implemented by the delete-account screen; DeleteUserPresenter calls one of these for each failed
 * request.
 */
package com.evsavel.app.ui.auth;

import com.evsavel.app.base.BaseView;

/**
 * The delete-account screen's messages for a failed delete or deactivate.
 */
public interface DeleteUserView extends BaseView {

    void onConnectionError();

    void onUnknownError();

    void onUserDontExistError();
}
