/*
 * Declares the follow action as execute and adds follow, an alias that hands its typed
 * ResultCallback on as the InteractorCallback.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import unnamed.InteractorCallback;
import unnamed.ResultCallback;

/**
 * Makes the logged-in user follow another user. The callback gets true on success, or error 23
 * when nobody is logged in.
 */
public interface FollowUser {

    void execute(String userId, InteractorCallback callback);

    /** The same use case, as the friends lists call it. */
    default void follow(String userId, ResultCallback<Boolean> callback) {
        // No adapter is wrapped, so the same callback object gets the outcome.
        execute(userId, callback);
    }
}
