/*
 * Uploads an avatar off the main thread and reports the outcome on the main thread. upload stores
 * its arguments in fields and hands this object to the executor. Its run call does the repository
 * upload and posts onSuccess(true) or onError(1) through mainThread. Only NetworkException becomes
 * an error callback.
 */
package com.evsavel.app.features.profiles.edit;

import javax.inject.Inject;

import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import unnamed.NetworkException;
import unnamed.ResultCallback;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.profiles.edit.UploadAvatar;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class UploadAvatarImpl implements Interactor, UploadAvatar {

    private String userId;
    private String imagePath;
    private ResultCallback<Boolean> callback;

    @Inject UserAccountsRepository userAccountsRepository;
    @Inject ThreadExecutor executor;
    @Inject MainThread mainThread;

    @Override
    public void upload(String userId, String imagePath, ResultCallback<Boolean> callback) {
        this.userId = userId;
        this.imagePath = imagePath;
        this.callback = callback;

        // The fields must be set before execute, because run reads them later on another thread.
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            userAccountsRepository.uploadAvatar(imagePath, userId);
            notifySuccess();

        } catch (NetworkException e) {
            notifyError();
        }
    }

    private void notifyError() {
        mainThread.post(() -> callback.onError(1));
    }

    private void notifySuccess() {
        mainThread.post(() -> callback.onSuccess(true));
    }
}
