/*
 * Declares the header upload with the callback first and the path second, plus an upload alias
 * that keeps the same order.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import unnamed.InteractorCallback;
import unnamed.ResultCallback;

/**
 * Uploads a picture file as the header of the logged-in user's profile; the callback gets true
 * once it is stored.
 */
public interface UploadHeaderImage {

    void uploadHeader(InteractorCallback<Boolean> callback, String imagePath);

    /** The same upload, as the profile form calls it. */
    default void upload(ResultCallback callback, String imagePath) {
        // The ResultCallback goes on unchanged as the InteractorCallback; no adapter is wrapped
        // around it.
        uploadHeader(callback, imagePath);
    }
}
