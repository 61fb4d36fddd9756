/*
 * Fetches a user's profile data from the repository on a background thread, optionally saves it,
 * and delivers it on the main thread. getProfileUserData stores the flag, user id and callback,
 * then submits this object to the executor. run looks up the data and routes through notifySuccess
 * or notifyError, each of which posts the callback call to MainThread.
 */
package com.evsavel.app.features.profiles.header;

import com.evsavel.app.model.apiresults.getuser.GetUserData;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.profiles.header.GetProfileUserData;

public class GetProfileUserDataImpl implements Interactor, GetProfileUserData {

    @Inject
    UserAccountsRepository repository;
    @Inject
    MainThread mainThread;
    @Inject
    ThreadExecutor executor;

    private InteractorCallback<GetUserData> callback;
    private String userId;
    /**
     * When true, run saves the fetched data through the repository before reporting it; nothing is
     * saved when the fetch returns null.
     */
    private boolean cacheData = false;

    @Override
    public void getProfileUserData(boolean cacheData,
                  String userId,
                  InteractorCallback<GetUserData> callback) {

        this.cacheData = cacheData;
        this.userId = userId;
        this.callback = callback;
        this.executor.execute(this);
    }

    @Override
    public void run() {
        final GetUserData data = repository.getUserData(userId);
        if (data != null) {
            if (cacheData) {
                repository.saveUserData(data);
            }
            notifySuccess(data);
        } else {
            notifyError();
        }
    }

    private void notifyError() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // Null data from the repository is the only error case, and it is always reported
                // with code 1.
                callback.onError(1);
            }
        });
    }

    private void notifySuccess(final GetUserData data) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data);
            }
        });
    }
}
