/*
 * Declares the providers for the followers profile detail screen: FollowUser and GetFriends map
 * interfaces to their concrete classes, and the presenter provider combines them with routing,
 * account and tracking dependencies. FollowersModule$$ModuleAdapter calls these methods when the
 * graph asks for the matching keys.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.Provides;

import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl;
import com.evsavel.app.ui.profile.detail.DetailTypes;
import unnamed.ProfileSectionType;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Incomplete, so Router, UserAccountsRepository and the concrete classes may come from other
 * modules; library, so unused provisions are not flagged.
 */
@dagger.Module(library = true,
        complete = false,
        injects = {
                ProfileRiverDetailActivity.class,
                FriendsRiverDetailActivity.class,
                FriendsDetailPresenter.class,
                ProfileDetailPresenter.class
        })
public class FollowersModule {

    @Provides
    FollowUser providesFollowUser(FollowUserImpl followUserImpl) {
        // Exposes the concrete implementation under the FollowUser interface without wrapping it.
        return followUserImpl;
    }

    @Provides
    GetFriends providesGetFriends(GetFollowersFriends getFollowingFriends) {
        // Binds GetFriends to the GetFollowersFriends instance passed in.
        return getFollowingFriends;
    }

    @Provides
    ProfileDetailPresenter providesFriendsDetailPresenter(Router router,
                                                          GetFriends friendsGetter,
                                                          FollowUser followUser,
                                                          UserAccountsRepository accountsRepository,
                                                          Lazy<SearchCardTrack> searchCardTrackLazy,
                                                          Lazy<CardClickTrack> cardClickTrackLazy) {
        // DetailTypes.FOLLOWERS is fixed here, so every presenter this module provides is built
        // for that detail type; the constant goes between accountsRepository and the two trackers.
        return new FriendsDetailPresenter(router,
                friendsGetter, followUser, accountsRepository, DetailTypes.FOLLOWERS, searchCardTrackLazy, cardClickTrackLazy);
    }
}
