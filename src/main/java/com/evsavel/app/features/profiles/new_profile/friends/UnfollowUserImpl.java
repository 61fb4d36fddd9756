/*
 * Runs the unfollow use case. execute records the target id and callback, then queues this object
 * on the thread executor, whose run does the work off the main thread. Every outcome is posted
 * back to the main thread and always ends with onFinnish, so callers can rely on that call for
 * cleanup.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.data.ApiException;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;

import javax.inject.Inject;

import unnamed.ErrorLogger;
import unnamed.InteractorCallback;

/**
 * Sends the unfollow request on the executor, drops the user from the cached followings and
 * answers on the main thread: true on success, error 23 when nobody is logged in, error 1 when
 * the request fails.
 */
public class UnfollowUserImpl implements UnFollowUser, Interactor {

    private final UsersApiDatasource usersApiDatasource;
    private final UserAccountsRepository userAccountsRepository;
    private final FriendsRealmDatasource friendsDatasource;
    private final MainThread mainThread;
    private final ThreadExecutor threadExecutor;
    /**
     * Set by execute and read later by run on the executor, so the instance holds one request at a
     * time.
     */
    private String userId;
    private InteractorCallback callback;

    @Inject
    public UnfollowUserImpl(UsersApiDatasource usersApiDatasource,
                            UserAccountsRepository userAccountsRepository,
                            FriendsRealmDatasource friendsDatasource,
                            MainThread mainThread,
                            ThreadExecutor threadExecutor) {
        this.usersApiDatasource = usersApiDatasource;
        this.userAccountsRepository = userAccountsRepository;
        this.friendsDatasource = friendsDatasource;
        this.mainThread = mainThread;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public void execute(String userId, InteractorCallback callback) {
        this.userId = userId;
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // The login check comes first because the request needs the logged user's id as its second
        // argument.
        if (!userAccountsRepository.isLoggedIn()) {
            notifyError(23);
            return;
        }
        try {
            // The datasource takes the user followed first and the logged user second, as followUser does.
            final Boolean result = usersApiDatasource.unFollowUser(userId, userAccountsRepository.getUserId());
            // The cached following is removed only after the request returned without an
            // ApiException, so a failed unfollow leaves the cache unchanged.
            friendsDatasource.deleteFollowing(userId);
            mainThread.post(() -> {
                callback.onSuccess(result);
                callback.onFinnish();
            });
        } catch (ApiException e) {
            ErrorLogger.log(e);
            notifyError(1);
        }
    }

    /**
     * Shared by both failure paths, so each one posts onError with its code, followed by
     * onFinnish, on the main thread.
     */
    private void notifyError(final int error) {
        mainThread.post(() -> {
            callback.onError(error);
            callback.onFinnish();
        });
    }
}
