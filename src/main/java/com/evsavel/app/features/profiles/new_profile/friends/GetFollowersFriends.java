/*
 * Loads one page of a profile's followers through the shared GetFriends flow and, for the
 * signed-in user's own profile, stores them locally. load and run only defer to the base class.
 * The base class runs the request on the worker thread, calls fetchFriends, posts the result, and
 * then passes a non-empty list to handleFriends. fetchFriends asks the profile repository for
 * followers. handleFriends writes them to the friends datasource only when fromCache is set and
 * the profile belongs to the logged-in user.
 */
package com.evsavel.app.features.profiles.new_profile.friends;

import com.evsavel.app.model.viewmodel.profile.User;

import java.util.ArrayList;

import javax.inject.Inject;

import com.evsavel.app.data.ApiException;
import com.evsavel.app.base.callbacks.interfaces.CollectionDataListener;
import com.evsavel.app.features.profiles.new_profile.friends.FriendMapper;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class GetFollowersFriends extends GetFriends {

    @Inject
    public GetFollowersFriends(ProfileRepository profileRepository,
                               UserAccountsRepository userAccounts,
                               ThreadExecutor threadExecutor,
                               MainThread mainThread,
                               FriendMapper friendMapper,
                               FriendsRealmDatasource friendsDatasource) {
        super(profileRepository, userAccounts, threadExecutor, mainThread, friendMapper, friendsDatasource);
    }

    @Override
    public void load(String currentUserId,
                     String profileUserId,
                     boolean fromCache,
                     Integer offset,
                     Integer limit,
                     String cursor,
                     CollectionDataListener<User> callback) {
        super.load(currentUserId, profileUserId, fromCache, offset, limit, cursor, callback);
    }

    @Override
    public void run() {
        super.run();
    }

    @Override
    protected ArrayList<User> fetchFriends() throws ApiException {
        // Passes both the account id from getCurrentUserId and the userId given to load. offset
        // and limit must be non-null: they are unboxed here, and the resulting
        // NullPointerException is not an ApiException, so run does not turn it into an error
        // callback.
        return profileRepository.getFollowers(
                profileUserId, getCurrentUserId(), cursor, offset.intValue(), limit.intValue(), userId);
    }

    @Override
    protected void handleFriends(ArrayList<User> followers) {
        // Runs after the success callback has already been posted, so saving does not delay the
        // result the caller sees.
        if (fromCache) {
            // When logged out, getCurrentUserId returns null and the comparison is false, so
            // nothing is saved. profileUserId itself must be non-null, since equals is called on
            // it.
            if (profileUserId.equals(getCurrentUserId())) {
                // Followers are mapped against the current user's id before saving, so stored rows
                // are tied to whoever is logged in.
                friendsDatasource.saveFollowers(friendMapper.mapFollowers(followers, getCurrentUserId()));
            }
        }
    }
}
