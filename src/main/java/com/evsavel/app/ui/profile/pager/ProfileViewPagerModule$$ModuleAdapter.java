/*
 * Registers ProfileViewPagerModule's five provider methods with Dagger 1, each under the key of
 * the interface it returns. contributeBindings adds one ProvidesBinding per key. Each binding
 * requests its method's parameter types from the Linker in attach, reports them in
 * getDependencies, and in get calls the module method with freshly resolved values. One module
 * instance, from newModule, is passed to all five adapters.
 */
package com.evsavel.app.ui.profile.pager;

import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractorImpl;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractorImpl;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.features.profiles.new_profile.friends.UnFollowUser;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.datasources.UsersApiDatasource;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ProfileViewPagerModule$$ModuleAdapter extends ModuleAdapter {
    /**
     * Members-injection keys for the two classes in the module's injects list; the "members/"
     * prefix selects field injection for them.
     */
    private static final String[] INJECTS = new String[]{"members/com.evsavel.app.ui.profile.pager.ProfilePagerPresenter", "members/com.evsavel.app.ui.fragments.ProfileViewPagerFragment"};
    /**
     * No static injections and no included modules, so both arrays are empty.
     */
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];
    private static final Class<?>[] INCLUDES = new Class[0];

    public ProfileViewPagerModule$$ModuleAdapter() {
        // After INJECTS the arguments are: no static injections, overrides false, no includes,
        // complete false and library true, matching the @Module annotation.
        super(ProfileViewPagerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public ProfileViewPagerModule newModule() {
        // The module has no constructor arguments, so a plain new instance is enough for its
        // provider methods.
        return new ProfileViewPagerModule();
    }

    @Override
    public void getBindings(BindingsGroup map, Object module) {
        // Casts the untyped module; passing anything other than a ProfileViewPagerModule throws
        // ClassCastException.
        contributeBindings(map, (ProfileViewPagerModule) module);
    }

    public void contributeBindings(BindingsGroup map, ProfileViewPagerModule module) {
        // Keys are the interface names that the presenter asks for, so a request for Logout, for
        // example, is answered by the adapter registered here.
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.interactors.Logout", new ProvidesLogoutProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractor", new ProvidesGetHeaderImageInteractorProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor", new ProvidesGetUserSummaryInteractorProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", new ProvidesFollowUserProvidesAdapter(module));
        map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.UnFollowUser", new ProvidesUnfollowUserProvidesAdapter(module));
    }

    /**
     * Provides UnFollowUser from five resolved dependencies, passed to providesUnfollowUser in
     * that method's parameter order.
     */
    public static final class ProvidesUnfollowUserProvidesAdapter extends ProvidesBinding<UnFollowUser> {
        private final ProfileViewPagerModule module;
        private Binding<UsersApiDatasource> usersApiDatasource;
        private Binding<FriendsRealmDatasource> friendsRealmDatasource;
        private Binding<UserAccountsRepository> userAccountsRepository;
        private Binding<MainThread> mainThread;
        private Binding<ThreadExecutor> threadExecutor;

        public ProvidesUnfollowUserProvidesAdapter(ProfileViewPagerModule module) {
            // false marks the binding as not singleton, so each get() calls the provider method
            // again and returns a new UnFollowUser.
            super("com.evsavel.app.features.profiles.new_profile.friends.UnFollowUser", false, "com.evsavel.app.ui.profile.pager.ProfileViewPagerModule", "providesUnfollowUser");
            this.module = module;
            // Marks this as a library binding, which keeps an unused provision from failing graph
            // validation.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests are made on behalf of ProfileViewPagerModule, which Dagger names in its
            // error when a key has no binding.
            this.usersApiDatasource = (Binding) linker.requestBinding("com.evsavel.app.datasources.UsersApiDatasource", ProfileViewPagerModule.class, getClass().getClassLoader());
            this.friendsRealmDatasource = (Binding) linker.requestBinding("com.evsavel.app.datasources.profile.FriendsRealmDatasource", ProfileViewPagerModule.class, getClass().getClassLoader());
            this.userAccountsRepository = (Binding) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileViewPagerModule.class, getClass().getClassLoader());
            this.mainThread = (Binding) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileViewPagerModule.class, getClass().getClassLoader());
            this.threadExecutor = (Binding) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileViewPagerModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set injectMembersBindings) {
            set.add(this.usersApiDatasource);
            set.add(this.friendsRealmDatasource);
            set.add(this.userAccountsRepository);
            set.add(this.mainThread);
            set.add(this.threadExecutor);
        }

        @Override
        public UnFollowUser get() {
            // Each dependency is resolved at call time, so a non-singleton dependency gives a new
            // object for each UnFollowUser built.
            return this.module.providesUnfollowUser(this.usersApiDatasource.get(), this.friendsRealmDatasource.get(), this.userAccountsRepository.get(), this.mainThread.get(), this.threadExecutor.get());
        }
    }

    /**
     * Same pattern as the unfollow adapter, with four dependencies and no friends datasource.
     */
    public static final class ProvidesFollowUserProvidesAdapter extends ProvidesBinding<FollowUser> {
        private final ProfileViewPagerModule module;
        private Binding<UsersApiDatasource> usersApiDatasource;
        private Binding<UserAccountsRepository> userAccountsRepository;
        private Binding<MainThread> mainThread;
        private Binding<ThreadExecutor> threadExecutor;

        public ProvidesFollowUserProvidesAdapter(ProfileViewPagerModule module) {
            super("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", false, "com.evsavel.app.ui.profile.pager.ProfileViewPagerModule", "providesFollowUser");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            this.usersApiDatasource = (Binding) linker.requestBinding("com.evsavel.app.datasources.UsersApiDatasource", ProfileViewPagerModule.class, getClass().getClassLoader());
            this.userAccountsRepository = (Binding) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileViewPagerModule.class, getClass().getClassLoader());
            this.mainThread = (Binding) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileViewPagerModule.class, getClass().getClassLoader());
            this.threadExecutor = (Binding) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileViewPagerModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set injectMembersBindings) {
            set.add(this.usersApiDatasource);
            set.add(this.userAccountsRepository);
            set.add(this.mainThread);
            set.add(this.threadExecutor);
        }

        @Override
        public FollowUser get() {
            // Arguments follow providesFollowUser's parameter order: API datasource, accounts
            // repository, main thread, then thread executor.
            return this.module.providesFollowUser(this.usersApiDatasource.get(), this.userAccountsRepository.get(), this.mainThread.get(), this.threadExecutor.get());
        }
    }

    /**
     * Requests the concrete Impl key, so the interactor is built by that class's own binding and
     * is then returned typed as the interface.
     */
    public static final class ProvidesGetUserSummaryInteractorProvidesAdapter extends ProvidesBinding<GetUserSummaryInteractor> {
        private final ProfileViewPagerModule module;
        private Binding<GetUserSummaryInteractorImpl> interactor;

        public ProvidesGetUserSummaryInteractorProvidesAdapter(ProfileViewPagerModule module) {
            super("com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor", false, "com.evsavel.app.ui.profile.pager.ProfileViewPagerModule", "providesGetUserSummaryInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            this.interactor = (Binding) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractorImpl", ProfileViewPagerModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set injectMembersBindings) {
            set.add(this.interactor);
        }

        @Override
        public GetUserSummaryInteractor get() {
            // The module method returns the resolved implementation as it is.
            return this.module.providesGetUserSummaryInteractor(this.interactor.get());
        }
    }

    /**
     * Same pattern as the summary adapter, resolving GetHeaderImageInteractorImpl for the header
     * image interface.
     */
    public static final class ProvidesGetHeaderImageInteractorProvidesAdapter extends ProvidesBinding<GetHeaderImageInteractor> {
        private final ProfileViewPagerModule module;
        private Binding<GetHeaderImageInteractorImpl> interactor;

        public ProvidesGetHeaderImageInteractorProvidesAdapter(ProfileViewPagerModule module) {
            super("com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractor", false, "com.evsavel.app.ui.profile.pager.ProfileViewPagerModule", "providesGetHeaderImageInteractor");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            this.interactor = (Binding) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetHeaderImageInteractorImpl", ProfileViewPagerModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set injectMembersBindings) {
            set.add(this.interactor);
        }

        @Override
        public GetHeaderImageInteractor get() {
            return this.module.providesGetHeaderImageInteractor(this.interactor.get());
        }
    }

    /**
     * Same pattern again, resolving LogoutImpl and exposing it under the Logout key.
     */
    public static final class ProvidesLogoutProvidesAdapter extends ProvidesBinding<Logout> {
        private final ProfileViewPagerModule module;
        private Binding<LogoutImpl> logout;

        public ProvidesLogoutProvidesAdapter(ProfileViewPagerModule module) {
            super("com.evsavel.app.features.profiles.edit.interactors.Logout", false, "com.evsavel.app.ui.profile.pager.ProfileViewPagerModule", "providesLogout");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            this.logout = (Binding) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.LogoutImpl", ProfileViewPagerModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set injectMembersBindings) {
            set.add(this.logout);
        }

        @Override
        public Logout get() {
            // Gets a LogoutImpl from its binding and returns it through providesLogout, which
            // hands it back unchanged.
            return this.module.providesLogout(this.logout.get());
        }
    }
}
