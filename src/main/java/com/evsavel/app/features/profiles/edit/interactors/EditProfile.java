/*
 * Declares the profile save with an InteractorCallback and adds edit, a form-facing alias that
 * forwards its four strings unchanged.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import unnamed.InteractorCallback;
import unnamed.ResultCallback;

/**
 * Saves the profile's texts; the callback gets true once the server took them.
 */
public interface EditProfile {

    /** The arguments in the order the server's edit call takes them: about, name, website, user id. */
    void editProfile(String about, String name, String website, String userId, InteractorCallback<Boolean> callback);

    /**
     * The same save, as the profile form calls it: EditProfileFragment hands the presenter the
     * about text first and the name second, so fullName holds the about text here.
     */
    default void edit(String fullName, String description, String location, String userId, ResultCallback callback) {
        // Arguments pass through position for position: fullName goes as about, description as
        // name, and location as website. The ResultCallback is handed on as the
        // InteractorCallback.
        editProfile(fullName, description, location, userId, callback);
    }
}
