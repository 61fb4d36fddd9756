/*
 * Uploads a header image from a local path through the user accounts repository on a background
 * thread and reports the result on the main thread. uploadHeader stores the callback and path,
 * then submits this object to the executor. run calls the repository and posts onSuccess(true)
 * when it returns true, or onError(1) when it returns false.
 */
package com.evsavel.app.features.profiles.edit.interactors;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.profiles.edit.interactors.UploadHeaderImage;

public class UploadHeaderImpl implements Interactor, UploadHeaderImage {

    private InteractorCallback<Boolean> callback;
    private String imagePath;

    @Inject
    UserAccountsRepository repository;
    @Inject
    MainThread mainThread;
    @Inject
    ThreadExecutor executor;

    @Override
    public void uploadHeader(InteractorCallback<Boolean> callback, String imagePath) {
        this.callback = callback;
        this.imagePath = imagePath;
        this.executor.execute(this);
    }

    @Override
    public void run() {
        // Declared final so the anonymous Runnable below can capture it; on that branch its value
        // is always true.
        final boolean uploaded = repository.uploadHeader(imagePath);
        if (uploaded) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(uploaded);
                }
            });
        } else {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(1);
                }
            });
        }
    }
}
