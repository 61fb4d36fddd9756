/*
 * Contract for the unfollow use case: it takes the id of the user to stop following and a callback
 * for the outcome.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import unnamed.InteractorCallback;

/**
 * Makes the logged-in user stop following another user. The callback gets true on success, or
 * error 23 when nobody is logged in.
 */
public interface UnFollowUser {

    void execute(String userId, InteractorCallback callback);
}
