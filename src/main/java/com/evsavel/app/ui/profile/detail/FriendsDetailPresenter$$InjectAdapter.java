/*
 * Builds FriendsDetailPresenter by constructor injection for Dagger 1. attach looks up the seven
 * constructor dependencies by key, plus a members binding for the superclass
 * ProfileDetailPresenter. get constructs the presenter with those values and then runs
 * injectMembers, which only forwards to the superclass binding. Every value is read in get, so
 * attach has to run first.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.ui.profile.detail.DetailTypes;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A binding of a new instance of
 * {@link com.evsavel.app.ui.profile.detail.FriendsDetailPresenter}
 *
 */
public final class FriendsDetailPresenter$$InjectAdapter
    extends Binding<FriendsDetailPresenter> {
    /**
     * Each field holds a constructor dependency and is null until attach runs.
     */
    private Binding<Router> routerBinding;
    private Binding<GetFriends> getFriendsBinding;
    private Binding<FollowUser> followUserBinding;
    private Binding<UserAccountsRepository> accountsBinding;
    private Binding<DetailTypes> detailTypeBinding;
    private Binding<Lazy<SearchCardTrack>> searchCardTrackBinding;
    private Binding<Lazy<CardClickTrack>> cardClickTrackBinding;
    /**
     * Member-injects fields declared on ProfileDetailPresenter, since this class declares no
     * injected fields of its own.
     */
    private Binding<ProfileDetailPresenter> superBinding;

    public FriendsDetailPresenter$$InjectAdapter() {
        // The arguments are the provide key, the members key, singleton=false so each get builds a
        // new presenter, and the class used to build it.
        super("com.evsavel.app.ui.profile.detail.FriendsDetailPresenter",
                "members/com.evsavel.app.ui.profile.detail.FriendsDetailPresenter",
                false,
                FriendsDetailPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        routerBinding = (Binding<Router>) linker.requestBinding(
                "com.evsavel.app.navigation.Router",
                FriendsDetailPresenter.class,
                getClass().getClassLoader());
        getFriendsBinding = (Binding<GetFriends>) linker.requestBinding(
                "com.evsavel.app.features.profiles.new_profile.friends.GetFriends",
                FriendsDetailPresenter.class,
                getClass().getClassLoader());
        followUserBinding = (Binding<FollowUser>) linker.requestBinding(
                "com.evsavel.app.features.profiles.new_profile.friends.FollowUser",
                FriendsDetailPresenter.class,
                getClass().getClassLoader());
        accountsBinding = (Binding<UserAccountsRepository>) linker.requestBinding(
                "com.evsavel.app.data.accounts.UserAccountsRepository",
                FriendsDetailPresenter.class,
                getClass().getClassLoader());
        // When FriendsDetailPresenter is requested directly, detailType comes from the graph's
        // DetailTypes binding. The module's ProfileDetailPresenter provider passes FOLLOWINGS
        // instead.
        detailTypeBinding = (Binding<DetailTypes>) linker.requestBinding(
                "com.evsavel.app.ui.profile.detail.DetailTypes",
                FriendsDetailPresenter.class,
                getClass().getClassLoader());
        searchCardTrackBinding = (Binding<Lazy<SearchCardTrack>>) linker.requestBinding(
                "dagger.Lazy<com.evsavel.app.core.tracking.events.profile.SearchCardTrack>",
                FriendsDetailPresenter.class,
                getClass().getClassLoader());
        cardClickTrackBinding = (Binding<Lazy<CardClickTrack>>) linker.requestBinding(
                "dagger.Lazy<com.evsavel.app.core.tracking.events.profile.CardClickTrack>",
                FriendsDetailPresenter.class,
                getClass().getClassLoader());
        // The two trailing flags mean the superclass may have no injected members, and the request
        // counts as a library request.
        superBinding = (Binding<ProfileDetailPresenter>)
                linker.requestBinding("members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter",
                        FriendsDetailPresenter.class,
                        getClass().getClassLoader(),
                        false, true);
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Constructor arguments are reported as get dependencies.
        getBindings.add(routerBinding);
        getBindings.add(getFriendsBinding);
        getBindings.add(followUserBinding);
        getBindings.add(accountsBinding);
        getBindings.add(detailTypeBinding);
        getBindings.add(searchCardTrackBinding);
        getBindings.add(cardClickTrackBinding);
        // The superclass binding is only used to inject fields, so it is listed as a members
        // dependency rather than a get dependency.
        injectMembersBindings.add(superBinding);
    }

    @Override
    public FriendsDetailPresenter get() {
        // The argument order must match the FriendsDetailPresenter constructor: router,
        // getFriends, followUser, accounts, detailType, searchCardTrack, cardClickTrack.
        FriendsDetailPresenter result = new FriendsDetailPresenter(routerBinding.get(), getFriendsBinding.get(), followUserBinding.get(), accountsBinding.get(), detailTypeBinding.get(), searchCardTrackBinding.get(), cardClickTrackBinding.get());
        // Injection runs after construction, so superclass fields are set before the caller
        // receives the presenter.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FriendsDetailPresenter object) {
        // Only the superclass has members to inject, so this step delegates entirely to
        // superBinding.
        superBinding.injectMembers(object);
    }

}
