/*
 * Configures the Dagger 1 graph for the followings detail screen. It binds GetFriends to
 * GetFollowingsFriends and FollowUser to FollowUserImpl, and supplies ProfileDetailPresenter as a
 * FriendsDetailPresenter. Because complete=false, Router, UserAccountsRepository and the trackers
 * must come from other modules in the same graph.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import com.evsavel.app.ui.profile.detail.DetailTypes;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl;
import com.evsavel.app.data.accounts.UserAccountsRepository;

@Module(injects = {
        ProfileRiverDetailActivity.class,
        FriendsRiverDetailActivity.class,
        FriendsDetailPresenter.class,
        ProfileDetailPresenter.class
},
        complete = false, library = true)
public class FollowingsModule {

    @Provides
    ProfileDetailPresenter providesFriendsDetailPresenter(Router router, GetFriends getFriends,
                                                          FollowUser followUser,
                                                          UserAccountsRepository accounts, Lazy<SearchCardTrack> searchCardTrack,
                                                          Lazy<CardClickTrack> cardClickTrack) {
        // The detail type is fixed to FOLLOWINGS here rather than injected. It decides the search
        // type in reload and the tracking section in loadNextPage.
        return new FriendsDetailPresenter(router, getFriends, followUser, accounts,
                DetailTypes.FOLLOWINGS, searchCardTrack, cardClickTrack);
    }

    @Provides
    GetFriends providesGetFriends(GetFollowingsFriends followingsFriends) {
        // Returns the argument itself, so GetFriends resolves to whatever GetFollowingsFriends
        // binding the graph holds.
        return followingsFriends;
    }

    @Provides
    FollowUser providesFollowUser(FollowUserImpl followUserImpl){
        return followUserImpl;
    }
}
