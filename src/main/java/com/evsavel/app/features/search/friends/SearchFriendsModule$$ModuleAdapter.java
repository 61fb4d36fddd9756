/*
 * Registers the three provider methods of SearchFriendsModule with Dagger's runtime under the
 * LinearLayoutManager, GetFriends and SearchPresenter keys. Each nested adapter holds the module
 * instance, requests its method's parameter bindings in attach, reports them in getDependencies
 * and calls the module method on every get. The SearchPresenter provider depends on the GetFriends
 * key, which this module supplies as well. As a result, the followers or followings choice made in
 * the module flows into the presenter. The layout manager provider has no parameters and requests
 * nothing.
 */
package com.evsavel.app.features.search.friends;

import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFriends;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.navigation.Router;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers the bindings provided by {@link SearchFriendsModule}.
 * It is called by Dagger when the module is loaded
 */
public final class SearchFriendsModule$$ModuleAdapter extends ModuleAdapter {
    /**
     * Keys of the classes this module may inject, matching the module's injects list.
     */
    private static final String[] injectableTypes = {
            "members/com.evsavel.app.ui.activities.SearchActivity",
            "members/com.evsavel.app.features.search.friends.FriendsSearchPresenter",
            "members/com.evsavel.app.features.search.SearchPresenter"};
    private static final Class<?>[] staticInjections = {};
    private static final Class<?>[] includes = {};

    @Override
    public void getBindings(BindingsGroup bindingsGroup, Object o) {
        contributeBindings(bindingsGroup, (SearchFriendsModule) o);
    }

    public SearchFriendsModule$$ModuleAdapter() {
        // Arguments in order are: module class, injectable types, no static injections, not
        // overriding, no includes, incomplete and library mode. Incomplete means Router and the
        // two friend sources may come from other modules.
        super(SearchFriendsModule.class, injectableTypes, staticInjections, false, includes, false, true);
    }

    /**
     * One module instance is shared by all three adapters, so they all read the same context and
     * followers flag.
     */
    public void contributeBindings(BindingsGroup bindingsGroup, SearchFriendsModule module) {
        bindingsGroup.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", new ProvidesGetFriendsProvidesAdapter(module));
        bindingsGroup.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesSearchPresenterProvidesAdapter(module));
    }


    /**
     * Unscoped: each get asks the module for a new presenter built from the resolved Router and
     * GetFriends.
     */
    public static final class ProvidesSearchPresenterProvidesAdapter extends ProvidesBinding {
        private final SearchFriendsModule module;
        private Binding<Router> routerBinding;
        private Binding<GetFriends> getFriendsBinding;

        public ProvidesSearchPresenterProvidesAdapter(SearchFriendsModule module) {
            super("com.evsavel.app.features.search.SearchPresenter", false,
                    "com.evsavel.app.features.search.friends.SearchFriendsModule", "providesSearchPresenter");
            this.module = module;
            // Marks the binding as library, matching the module's library = true setting.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", SearchFriendsModule.class, ProvidesSearchPresenterProvidesAdapter.class.getClassLoader());
            // The GetFriends key is served by this module's own GetFriends adapter, so the
            // presenter receives whichever source that adapter picked.
            getFriendsBinding = (Binding<GetFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", SearchFriendsModule.class, ProvidesSearchPresenterProvidesAdapter.class.getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set set2) {
            set.add(routerBinding);
            set.add(getFriendsBinding);
        }

        @Override
        public Object get() {
            return provideSearchPresenter();
        }

        public SearchPresenter provideSearchPresenter() {
            return module.providesSearchPresenter(routerBinding.get(), getFriendsBinding.get());
        }
    }

    /**
     * Both candidate sources are resolved and obtained on every get, even though the module
     * returns only one of them.
     */
    public static final class ProvidesGetFriendsProvidesAdapter extends ProvidesBinding {
        private final SearchFriendsModule module;
        private Binding<GetFollowersFriends> followersBinding;
        private Binding<GetFollowingsFriends> followingsBinding;

        @Override
        public void attach(Linker linker) {
            followersBinding = (Binding<GetFollowersFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends", SearchFriendsModule.class, ProvidesGetFriendsProvidesAdapter.class.getClassLoader());
            followingsBinding = (Binding<GetFollowingsFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends", SearchFriendsModule.class, ProvidesGetFriendsProvidesAdapter.class.getClassLoader());
        }

        public ProvidesGetFriendsProvidesAdapter(SearchFriendsModule module) {
            super("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", false,
                    "com.evsavel.app.features.search.friends.SearchFriendsModule", "providesGetFriends");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void getDependencies(Set set, Set set2) {
            set.add(followersBinding);
            set.add(followingsBinding);
        }

        @Override
        public Object get() {
            return provideGetFriends();
        }

        public GetFriends provideGetFriends() {
            // Example: a module built with followers true returns the GetFollowersFriends
            // instance, and with false the GetFollowingsFriends one.
            return module.providesGetFriends(followersBinding.get(), followingsBinding.get());
        }
    }

    /**
     * Has no parameters, so it has no attach or getDependencies override; each get makes a new
     * LinearLayoutManager from the module's context.
     */
    public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding {
        private final SearchFriendsModule module;

        public ProvidesLayoutManagerProvidesAdapter(SearchFriendsModule module) {
            super("android.support.v7.widget.LinearLayoutManager", false,
                    "com.evsavel.app.features.search.friends.SearchFriendsModule", "providesLayoutManager");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Object get() {
            return provideLayoutManager();
        }

        public LinearLayoutManager provideLayoutManager() {
            return module.providesLayoutManager();
        }
    }
}
