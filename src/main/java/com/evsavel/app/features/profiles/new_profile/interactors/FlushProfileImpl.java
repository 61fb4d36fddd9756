/*
 * Clears the logged-in user's cached profile data. flush queues this object on the thread
 * executor, and run empties the stored summaries, then the follower and following tables.
 */
package com.evsavel.app.features.profiles.new_profile.interactors;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource;

import javax.inject.Inject;

/**
 * Empties the stored profile summary and the stored followers and followings on the executor.
 */
public class FlushProfileImpl implements FlushProfileData, Interactor {

    private final ProfileSummaryRealmDatasource profileSummaryRealmDatasource;
    private final FriendsRealmDatasource friendsRealmDatasource;
    private final ThreadExecutor threadExecutor;

    @Inject
    public FlushProfileImpl(ProfileSummaryRealmDatasource profileSummaryRealmDatasource,
                            FriendsRealmDatasource friendsRealmDatasource,
                            ThreadExecutor threadExecutor) {
        this.profileSummaryRealmDatasource = profileSummaryRealmDatasource;
        this.friendsRealmDatasource = friendsRealmDatasource;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public void flush() {
        // Returns at once and takes no callback, so a caller cannot tell when the stores are
        // empty.
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // Both clears run in sequence on the executor thread, which keeps storage work off the
        // caller's thread.
        profileSummaryRealmDatasource.clearUserSummaries();
        friendsRealmDatasource.clearTables();
    }
}
