/*
 * Declares a fetch whose result is reported only through a listener set beforehand; success
 * carries GetUserData and failure carries nothing.
 */
package com.evsavel.app.features.accounts;

import com.evsavel.app.base.interactors.Interactor;

import com.evsavel.app.model.apiresults.getuser.GetUserData;

/**
 * Fetches user data and reports it through a UserDataListener.
 */
public interface GetCurrentUserInteractor extends Interactor {
    void setUserDataListener(UserDataListener userDataListener);

    public interface UserDataListener {
        void onFailure();

        void onSuccess(GetUserData user);
    }

}
