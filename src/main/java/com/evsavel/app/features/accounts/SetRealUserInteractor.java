/*
 * One registration call takes an id and a listener; the outcome is a bare success or failure, with
 * no error details.
 */
package com.evsavel.app.features.accounts;

import com.evsavel.app.base.interactors.Interactor;

/**
 * Registers a user account by id and reports success or failure.
 */
public interface SetRealUserInteractor extends Interactor {
    void registerUserAccount(String realUserId, RegistrationListener registrationListener);

    public interface RegistrationListener {
        void onFailure();

        void onSuccess();
    }

}
