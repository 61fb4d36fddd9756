/*
 * Contract for loading a profile summary by user id; the outcome reaches the callback as a success
 * or an error.
 */
package com.evsavel.app.features.profiles.new_profile.interactors;

import unnamed.InteractorCallback;

/**
 * Loads the summary (name, avatar, counters, follow state) of a profile; an empty id means the
 * logged-in user's own profile. The callback gets a UserSummaryViewModel.
 */
public interface GetUserSummaryInteractor {

    void execute(String userId, InteractorCallback callback);
}
