/*
 * Dagger 1 module that binds the pager's interactor interfaces to concrete classes. The follow and
 * unfollow providers construct their implementations from datasources, the account repository and
 * the two executors. The other three providers return the injected implementation unchanged,
 * leaving its construction to that class's own binding. complete=false lets parameter types such
 * as the datasources come from other modules, and library=true keeps unused provisions from
 * failing validation.
 */
package com.evsavel.app.ui.profile.pager;

import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.ui.fragments.ProfileViewPagerFragment;

import dagger.Module;
import dagger.Provides;

import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractorImpl;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractorImpl;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.profiles.new_profile.friends.UnFollowUser;
import com.evsavel.app.features.profiles.new_profile.friends.UnfollowUserImpl;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;

/**
 * injects lists the classes whose members may be injected through a graph that includes this
 * module.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                ProfilePagerPresenter.class,
                ProfileViewPagerFragment.class
        }
)
public class ProfileViewPagerModule {

    // Builds a new FollowUserImpl on each call, since the method has no scope annotation.
    @Provides
    FollowUser providesFollowUser(UsersApiDatasource userDatasource,
                                  UserAccountsRepository userAccountsRepository,
                                  MainThread mainThread,
                                  ThreadExecutor threadExecutor){
        return new FollowUserImpl(userDatasource,
                userAccountsRepository,
                mainThread,
                threadExecutor);
    }

    @Provides
    UnFollowUser providesUnfollowUser(UsersApiDatasource userDatasource,
                                  FriendsRealmDatasource friendsDatasource,
                                  UserAccountsRepository userAccountsRepository,
                                  MainThread mainThread,
                                  ThreadExecutor threadExecutor){
        // Arguments reach the constructor in a different order from the parameters: the accounts
        // repository comes before the friends datasource.
        return new UnfollowUserImpl(userDatasource,
                userAccountsRepository,
                friendsDatasource,mainThread,
                threadExecutor);
    }

    @Provides
    Logout providesLogout(LogoutImpl logout){
        // Returns the injected implementation as it is; LogoutImpl's own binding constructs it.
        return logout;
    }

    @Provides
    GetHeaderImageInteractor
    providesGetHeaderImageInteractor(GetHeaderImageInteractorImpl interactor){
        // Exposes the injected implementation under the interface type without wrapping it.
        return interactor;
    }
    @Provides
    GetUserSummaryInteractor
    providesGetUserSummaryInteractor(GetUserSummaryInteractorImpl interactor){
        return interactor;
    }

}
