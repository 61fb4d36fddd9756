/*
 * Declares the avatar upload with a typed ResultCallback and adds an overload that adapts a plain
 * InteractorCallback to it. Implementers supply only the typed method.
 */
package com.evsavel.app.features.profiles.edit;

import unnamed.InteractorCallback;
import unnamed.ResultCallback;

/**
 * Uploads a picture file as the user's avatar; the callback gets true once it is stored.
 */
public interface UploadAvatar {

    void upload(String userId, String imagePath, ResultCallback<Boolean> callback);

    /** The same upload, for callers that listen with a plain InteractorCallback. */
    default void upload(String userId, String imagePath, final InteractorCallback callback) {
        // Each of the three methods forwards straight through, so onSuccess, onError with its
        // code, and onFinnish reach the plain callback in the order the upload sends them.
        upload(userId, imagePath, new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(int error) {
                callback.onError(error);
            }

            @Override
            public void onFinnish() {
                callback.onFinnish();
            }
        });
    }
}
