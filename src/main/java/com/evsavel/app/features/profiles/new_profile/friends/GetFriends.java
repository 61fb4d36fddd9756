/*
 * Runs a one-shot, paged friends query on a background thread and reports the outcome on the main
 * thread. load stores the request parameters in fields and hands this object to the thread
 * executor, which calls run. run calls the subclass's fetchFriends, then posts either the list or
 * an error code to the callback. On success it lets the subclass act on the list through
 * handleFriends. load and run share the request fields, so calling load again before a pending run
 * reads them replaces that request's parameters.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import com.evsavel.app.model.viewmodel.profile.User;

import java.util.ArrayList;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.features.profiles.new_profile.friends.FriendMapper;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import unnamed.StringArrayUtils;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public abstract class GetFriends implements Interactor {

    /**
     * Holds the currentUserId passed to load. It is separate from getCurrentUserId, which asks the
     * account repository each time.
     */
    protected String userId;
    protected String profileUserId;
    protected boolean fromCache;
    protected Integer offset;
    protected Integer limit;
    protected String cursor;
    protected CollectionDataListener<User> callback;
    protected ProfileRepository profileRepository;
    protected UserAccountsRepository userAccounts;
    protected ThreadExecutor threadExecutor;
    protected MainThread mainThread;
    protected FriendMapper friendMapper;
    protected FriendsRealmDatasource friendsDatasource;

    public GetFriends(ProfileRepository profileRepository,
                      UserAccountsRepository userAccounts,
                      ThreadExecutor threadExecutor,
                      MainThread mainThread,
                      FriendMapper friendMapper,
                      FriendsRealmDatasource friendsDatasource) {
        this.profileRepository = profileRepository;
        this.userAccounts = userAccounts;
        this.threadExecutor = threadExecutor;
        this.mainThread = mainThread;
        this.friendMapper = friendMapper;
        this.friendsDatasource = friendsDatasource;
        this.profileRepository = profileRepository;
    }

    public void load(String currentUserId,
                     String profileUserId,
                     boolean fromCache,
                     Integer offset,
                     Integer limit,
                     String cursor,
                     CollectionDataListener<User> callback) {
        this.userId = currentUserId;
        this.profileUserId = profileUserId;
        this.fromCache = fromCache;
        this.offset = offset;
        this.limit = limit;
        this.cursor = cursor;
        this.callback = callback;

        // Must come after every assignment above, because run reads these fields on the executor's
        // thread.
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            ArrayList<User> friends = fetchFriends();

            // A list that StringArrayUtils.isNotEmpty rejects is reported as error 3, never as a
            // success with zero items.
            if (StringArrayUtils.isNotEmpty(friends)) {
                // Success is posted before handleFriends, so the callback does not wait for local
                // storage. handleFriends therefore only ever sees non-empty lists.
                notifySuccess(friends);
                handleFriends(friends);
            } else {
                // nothing returned
                notifyError(3);
            }
        } catch (ApiException e) {
            // request failed
            notifyError(1);
        }
    }

    private void notifySuccess(final ArrayList<User> friends) {
        // post delivers the callback on the main thread instead of the executor's worker thread.
        // The list reference is captured as it was passed in.
        this.mainThread.post(() -> callback.onSuccess(friends));
    }

    private void notifyError(final int error) {
        this.mainThread.post(() -> callback.onError(error));
    }

    protected String getCurrentUserId() {
        // Returns null when logged out, so every caller must tolerate a missing current user id.
        return userAccounts.isLoggedIn() ? userAccounts.getUserId() : null;
    }

    protected abstract ArrayList<User> fetchFriends() throws ApiException;
    protected abstract void handleFriends(ArrayList<User> friends) throws ApiException;
}
