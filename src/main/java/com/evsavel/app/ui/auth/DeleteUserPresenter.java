/*
 * Drives the delete-account screen. The view's buttons call the open methods to show confirmation
 * dialogs through the navigator, and the dialog's answer comes back into onActionAccepted or
 * onActionCanceled with its request code. An accepted request starts DeleteUser or DeactivateUser,
 * whose outcome arrives in AccountResultListener. On success that chains into Logout, and only a
 * finished logout leads on to cleanup and navigation; every error path ends in one of the
 * DeleteUserView messages.
 */
package com.evsavel.app.ui.auth;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.domain.auth.DeactivateUser;
import com.evsavel.app.domain.auth.DeleteUser;
import com.evsavel.app.domain.auth.ErrorCode461Result;
import com.evsavel.app.domain.auth.NoConnectionResult;
import com.evsavel.app.domain.auth.ResultDataListener;
import com.evsavel.app.domain.auth.Success;
import com.evsavel.app.domain.auth.UserApiResult;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.tracking.auth.DeleteUserPageView;

import javax.inject.Inject;

import unnamed.InteractorCallback;

/**
 * Deleting or deactivating the account: each action is confirmed in a dialog first (requests
 * 6001 and 6002 of DeleteUserNavigator). Once the server did it, the user is logged out, the
 * downloaded lists are removed and the main screen opens; a refusal opens the error dialog, and
 * a failure shows its message.
 */
public class DeleteUserPresenter extends BasePresenter<DeleteUserView> {

    /**
     * These fields are set by the injector after the empty constructor runs, so they are only
     * usable once injection is done.
     */
    @Inject DeleteUserNavigator navigator;
    @Inject DeleteUser deleteUser;
    @Inject DeactivateUser deactivateUser;
    @Inject Logout logout;
    @Inject FlushDownloadedListsInteractor flushDownloadedListsInteractor;
    @Inject Router router;
    @Inject DeleteUserPageView deleteUserPageView;

    @Inject
    public DeleteUserPresenter() {
    }

    public void trackPageView() {
        deleteUserPageView.send();
    }

    public void openDeleteAccountDialog() {
        navigator.openDeleteUserAccountDialog();
    }

    public void openDeactivateUserAccountDialog() {
        navigator.openDeactivateUserAccountDialog();
    }

    public void openMoreInfo() {
        navigator.openMoreInfo();
    }

    /**
     * Request codes other than the two known ones are ignored, so a result from an unrelated
     * dialog starts nothing.
     */
    public void onActionAccepted(int requestCode, String userId) {
        if (requestCode == DeleteUserNavigator.REQUEST_CODE_DELETE_USER) {
            deleteUser.delete(userId, new AccountResultListener());
        } else if (requestCode == DeleteUserNavigator.REQUEST_CODE_DEACTIVATE_USER) {
            deactivateUser.deactivate(userId, new AccountResultListener());
        }
    }

    /** A cancelled dialog leaves the account as it is. */
    public void onActionCanceled(int requestCode) {
    }

    private class AccountResultListener implements ResultDataListener<UserApiResult> {

        @Override
        public void onSuccess(UserApiResult result) {
            // A reply that arrives through onSuccess but is not a Success is taken as the server
            // refusing, and opens the delete error.
            if (result instanceof Success) {
                logout.execute(new InteractorCallback<Object>() {
                    @Override
                    public void onSuccess(Object done) {
                        // These run only after logout succeeds, in this order: flush the
                        // downloaded lists, open the main activity, then finish this one.
                        flushDownloadedListsInteractor.flush();
                        router.openMainActivity(true);
                        router.finishActivity();
                    }

                    @Override
                    public void onError(int error) {
                        // The server call has already succeeded here, but a failed logout keeps
                        // the user on this screen with the unknown-error message.
                        getView().onUnknownError();
                    }
                });
            } else {
                navigator.openDeleteError();
            }
        }

        @Override
        public void onError(UserApiResult error) {
            // NoConnectionResult and ErrorCode461Result get their own messages; any other error
            // result gets the unknown error.
            if (error instanceof NoConnectionResult) {
                getView().onConnectionError();
            } else if (error instanceof ErrorCode461Result) {
                getView().onUserDontExistError();
            } else {
                getView().onUnknownError();
            }
        }

        @Override
        public void onError() {
            // With no result to inspect, this error always shows the unknown error.
            getView().onUnknownError();
        }
    }
}
