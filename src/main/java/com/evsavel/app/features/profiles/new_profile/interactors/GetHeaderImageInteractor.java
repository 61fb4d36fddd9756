/*
 * Contract for fetching the header map image for a user id; width and height are passed as strings
 * and the result reaches the callback.
 */
package com.evsavel.app.features.profiles.new_profile.interactors;

import unnamed.InteractorCallback;

/**
 * Loads the profile header picture: the map of the user's travels at the given size (pixels, as
 * text). The callback gets the picture's address.
 */
public interface GetHeaderImageInteractor {

    void execute(String userId, String width, String height, InteractorCallback callback);
}
