/*
 * Connects FollowersModule to Dagger's runtime graph: it names the classes the module may inject,
 * builds the module, and registers bindings for FollowUser, GetFriends and ProfileDetailPresenter.
 * Every binding resolves its dependency keys in attach, reports them in getDependencies, and in
 * get calls the matching module method with the resolved values, so attach must run first. The
 * presenter binding depends on the other two, so a presenter request flows through GetFriends and
 * FollowUser before it reaches providesFriendsDetailPresenter.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A manager of modules and provides a way to get
 * entry points and static injections
 */
public final class FollowersModule$$ModuleAdapter extends ModuleAdapter<FollowersModule> {
    /**
     * Members-injection keys for the classes listed in the module's injects; they must match that
     * annotation list.
     */
    private static final String[] INJECTS = new String[] {
        "members/com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity",
        "members/com.evsavel.app.ui.profile.detail.FriendsRiverDetailActivity",
        "members/com.evsavel.app.ui.profile.detail.FriendsDetailPresenter",
        "members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter",
    };

    /**
     * Empty, so no static fields are injected.
     */
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

    };

    /**
     * No included modules, so dependencies not provided here must come from other modules in the
     * graph.
     */
    private static final Class<?>[] INCLUDES = new Class<?>[] {
    };

    public FollowersModule$$ModuleAdapter() {
        // Mirrors the annotation: not overriding, incomplete so unresolved keys are allowed, and
        // library so unused bindings are not flagged.
        super(FollowersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override public FollowersModule newModule() {
        // The single module instance that getBindings shares among all three adapters.
        return new FollowersModule();
    }

    @Override public void getBindings(BindingsGroup map, FollowersModule module) {
        // The presenter binding below requests both the FollowUser and GetFriends keys, and these
        // two registrations satisfy those requests within this module.
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", new ProvidesFollowUserProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", new ProvidesGetFriendsProvidesAdapter(module));
        // Same key string as the presenter binding in ExperiencesModule$$ModuleAdapter, here
        // backed by FriendsDetailPresenter.
        map.contributeProvidesBinding("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", new ProvidesFriendsDetailPresenterProvidesAdapter(module));
    }


    /**
     * Provides an injection binding to a provider method.
     */
    public static final class ProvidesFollowUserProvidesAdapter extends ProvidesBinding<FollowUser> {
        private final FollowersModule module;
        /**
         * Null until attach runs.
         */
        private Binding<FollowUserImpl> followUserImpl;

        public ProvidesFollowUserProvidesAdapter(FollowersModule module) {
            // Not singleton, so each get() calls providesFollowUser again.
            super("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", false, "com.evsavel.app.ui.profile.detail.FollowersModule", "providesFollowUser");
            this.module = module;
            setLibrary(true);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // FollowUserImpl has no provider in this module, so the graph has to supply it from
            // elsewhere.
            followUserImpl = (Binding<FollowUserImpl>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl", FollowersModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(followUserImpl);
        }

        @Override public FollowUser get() {
            // The module returns the same object it receives, typed as the FollowUser interface.
            return module.providesFollowUser(followUserImpl.get());
        }

    }

    /**
     * Provides an injection binding to a provider method.
     */
    public static final class ProvidesGetFriendsProvidesAdapter extends ProvidesBinding<GetFriends> {
        private final FollowersModule module;
        /**
         * Holds the GetFollowersFriends binding that providesGetFriends receives as its argument.
         */
        private Binding<GetFollowersFriends> getFollowingFriends;

        public ProvidesGetFriendsProvidesAdapter(FollowersModule module) {
            super("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", false, "com.evsavel.app.ui.profile.detail.FollowersModule", "providesGetFriends");
            this.module = module;
            setLibrary(true);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            // Requests the concrete GetFollowersFriends key, which this module does not provide.
            getFollowingFriends = (Binding<GetFollowersFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends", FollowersModule.class, getClass().getClassLoader());
        }

        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(getFollowingFriends);
        }

        @Override public GetFriends get() {
            // The module returns the argument unchanged, so GetFriends requests resolve to the
            // GetFollowersFriends instance.
            return module.providesGetFriends(getFollowingFriends.get());
        }

    }

    /**
     * Provides an injection binding to a provider method.
     */
    public static final class ProvidesFriendsDetailPresenterProvidesAdapter extends ProvidesBinding<ProfileDetailPresenter> {
        private final FollowersModule module;
        private Binding<Router> router;
        /**
         * Filled in attach from this module's own GetFriends binding.
         */
        private Binding<GetFriends> friendsGetter;
        private Binding<FollowUser> followUser;
        private Binding<UserAccountsRepository> accountsRepository;
        private Binding<Lazy<SearchCardTrack>> searchCardTrackLazy;
        private Binding<Lazy<CardClickTrack>> cardClickTrackLazy;

        public ProvidesFriendsDetailPresenterProvidesAdapter(FollowersModule module) {
            super("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", false, "com.evsavel.app.ui.profile.detail.FollowersModule", "providesFriendsDetailPresenter");
            this.module = module;
            setLibrary(true);
        }

        @SuppressWarnings("unchecked")
        @Override public void attach(Linker linker) {
            router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", FollowersModule.class, getClass().getClassLoader());
            // Served by ProvidesGetFriendsProvidesAdapter in this same module.
            friendsGetter = (Binding<GetFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", FollowersModule.class, getClass().getClassLoader());
            followUser = (Binding<FollowUser>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", FollowersModule.class, getClass().getClassLoader());
            accountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", FollowersModule.class, getClass().getClassLoader());
            // The Lazy key yields a wrapper, so the tracking event is built only when the
            // presenter first calls get on it.
            searchCardTrackLazy = (Binding<Lazy<SearchCardTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.SearchCardTrack>", FollowersModule.class, getClass().getClassLoader());
            cardClickTrackLazy = (Binding<Lazy<CardClickTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.CardClickTrack>", FollowersModule.class, getClass().getClassLoader());
        }

        /**
         * Must list every binding assigned in attach so the graph checks all six.
         */
        @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(router);
            getBindings.add(friendsGetter);
            getBindings.add(followUser);
            getBindings.add(accountsRepository);
            getBindings.add(searchCardTrackLazy);
            getBindings.add(cardClickTrackLazy);
        }

        @Override public ProfileDetailPresenter get() {
            // Trace: friendsGetter.get() runs providesGetFriends with a GetFollowersFriends, and
            // followUser.get() runs providesFollowUser with a FollowUserImpl; the results go to
            // providesFriendsDetailPresenter in parameter order.
            return module.providesFriendsDetailPresenter(router.get(), friendsGetter.get(), followUser.get(), accountsRepository.get(), searchCardTrackLazy.get(), cardClickTrackLazy.get());
        }

    }

}
