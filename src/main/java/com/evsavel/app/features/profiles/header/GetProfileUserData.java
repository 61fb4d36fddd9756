/*
 * Declares the user data load and a load alias. The flag, the user id and the callback go through
 * in the same order, and the alias does nothing else.
 */
package com.evsavel.app.features.profiles.header;

import com.evsavel.app.model.apiresults.getuser.GetUserData;

import unnamed.InteractorCallback;

/**
 * Loads a user's data and, when asked, keeps it on the device.
 */
public interface GetProfileUserData {

    void getProfileUserData(boolean cacheData, String userId, InteractorCallback<GetUserData> callback);

    /** The same use case, in the form the edit profile screen calls it. */
    default void load(boolean cacheData, String userId, InteractorCallback<GetUserData> callback) {
        getProfileUserData(cacheData, userId, callback);
    }
}
