/*
 * Declares logout and an execute alias that only calls it, so implementers supply logout alone and
 * either name runs the same work.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import unnamed.InteractorCallback;

/**
 * Logs the user out: forgets the account, its device registration, local trips and permissions.
 */
public interface Logout {

    void logout(InteractorCallback callback);

    /** The same use case, as the profile and login screens call it. */
    default void execute(InteractorCallback callback) {
        logout(callback);
    }
}
