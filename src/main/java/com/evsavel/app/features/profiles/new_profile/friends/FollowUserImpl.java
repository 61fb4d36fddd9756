/*
 * Runs the follow use case by making a fresh copy of itself for each call that carries the user id
 * and the callback. The copy runs on the thread executor and posts its outcome back on the main
 * thread. run checks login first, then calls the users datasource with the target id and the
 * logged-in user's id. On success, when nobody is logged in, and when the request fails, it posts
 * one result callback followed by onFinnish.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.InteractorCallback;

/**
 * Sends the follow request on the executor and answers on the main thread: true on success,
 * error 23 when nobody is logged in, error 1 when the request fails.
 */
public class FollowUserImpl implements FollowUser, Interactor {

    private final UsersApiDatasource usersApiDatasource;
    private final UserAccountsRepository userAccountsRepository;
    private final MainThread mainThread;
    private final ThreadExecutor threadExecutor;
    /**
     * Set only on the per-call copy made in execute; on the injected instance this and callback
     * stay null.
     */
    private String userId;
    private InteractorCallback callback;

    @Inject
    public FollowUserImpl(UsersApiDatasource usersApiDatasource,
                          UserAccountsRepository userAccountsRepository,
                          MainThread mainThread,
                          ThreadExecutor threadExecutor) {
        this.usersApiDatasource = usersApiDatasource;
        this.userAccountsRepository = userAccountsRepository;
        this.mainThread = mainThread;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public void execute(String userId, InteractorCallback callback) {
        // A new job per call keeps concurrent follows from overwriting each other's userId and
        // callback, which would happen with fields shared on one instance.
        FollowUserImpl job = new FollowUserImpl(usersApiDatasource, userAccountsRepository,
                mainThread, threadExecutor);
        job.userId = userId;
        job.callback = callback;
        // execute returns at once; the request and all callbacks happen later.
        threadExecutor.execute(job);
    }

    @Override
    public void run() {
        // Login is checked on the worker thread when the job runs, not at the moment execute was
        // called.
        if (!userAccountsRepository.isLoggedIn()) {
            notifyError(23);
            return;
        }
        try {
            // The target user goes first and the logged-in user second. The Boolean from the
            // datasource reaches onSuccess as is.
            final Boolean result = usersApiDatasource.followUser(userId, userAccountsRepository.getUserId());
            // Both calls sit in one posted task, so on the main thread onFinnish always directly
            // follows onSuccess.
            mainThread.post(() -> {
                callback.onSuccess(result);
                callback.onFinnish();
            });
        } catch (ApiException e) {
            // The failure is logged and reported as code 1; the exception itself never reaches the
            // callback.
            ErrorLogger.log(e);
            notifyError(1);
        }
    }

    /**
     * Shared by the not-logged-in path (23) and the failed-request path (1), so both end with
     * onError and then onFinnish.
     */
    private void notifyError(final int error) {
        mainThread.post(() -> {
            callback.onError(error);
            callback.onFinnish();
        });
    }
}
