/*
 * Interface for an interactor whose single call reports its outcome to a Callback: a string id on
 * success, or a bare error signal.
 */
package com.evsavel.app.features.accounts;

import com.evsavel.app.base.interactors.Interactor;

/**
 * Asks the server for a fake user id for a device with no account, and reports it through a
 * Callback.
 */
public interface GenerateFakeUserIdInteractor extends Interactor {
    void generateFakeUserId(Callback callback);

    public interface Callback {
        void onSuccess(String fakeUserId);

        void onError();
    }

}
