/*
 * Registers the three provider methods of FollowingsModule with a Dagger 1 object graph.
 * getBindings contributes one ProvidesBinding per key. Each binding looks up its own dependencies
 * by key in attach, reports them in getDependencies for graph validation, and calls the matching
 * module method in get. The graph has to run attach on a binding before calling get, or the
 * dependency fields are still null when get reads them. The INJECTS keys are the entry points the
 * module declares, and the module has no static injections or included modules.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends;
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

public final class FollowingsModule$$ModuleAdapter extends ModuleAdapter<FollowingsModule> {
  private static final String[] INJECTS = { 
      "members/com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity",
      "members/com.evsavel.app.ui.profile.detail.FriendsRiverDetailActivity",
      "members/com.evsavel.app.ui.profile.detail.FriendsDetailPresenter",
      "members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter",
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };
  
  public FollowingsModule$$ModuleAdapter() {
    // The flags are overrides=false, complete=false and library=true, matching the @Module
    // annotation. Incomplete means dependencies such as Router and UserAccountsRepository may come
    // from other modules in the graph.
    super(FollowingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  
  @Override
  public FollowingsModule newModule() {
    // The graph uses this when it is not given a module instance, and each binding below calls its
    // provider method on that instance.
    return new FollowingsModule();
  }
  
  @Override
  public void getBindings(BindingsGroup map, FollowingsModule module) {
    // Keys are fully qualified type names and must match the strings that other bindings pass to
    // requestBinding exactly. For example, the presenter binding below requests this same
    // GetFriends key.
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", new ProvidesGetFriendsProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", new ProvidesFollowUserProvidesAdapter(module));
    // The provider builds a FriendsDetailPresenter but registers it under the
    // ProfileDetailPresenter key, so only requests for ProfileDetailPresenter reach
    // providesFriendsDetailPresenter.
    map.contributeProvidesBinding("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", new ProvidesFriendsDetailPresenterProvidesAdapter(module));
  }
  
  /**
   * A {@link ProvidesBinding} of
   * {@link com.evsavel.app.features.profiles.new_profile.friends.GetFriends}
   * for method {@code FollowingsModule.providesGetFriends()}.
   */
  public static final class ProvidesGetFriendsProvidesAdapter extends ProvidesBinding<com.evsavel.app.features.profiles.new_profile.friends.GetFriends> {
    /**
     * This is the module instance passed to getBindings, and get delegates every provision to it.
     */
    private final FollowingsModule module;
    
    /**
     * Set in attach, and null until then.
     */
    private Binding<GetFollowingsFriends> followingsFriendsBinding;
    
    public ProvidesGetFriendsProvidesAdapter(FollowingsModule module) {
      // The arguments are the provide key, singleton=false (so get calls the provider method every
      // time) and the requiring module and method names, which Dagger uses in error messages.
      super("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", false, "com.evsavel.app.ui.profile.detail.FollowingsModule", "providesGetFriends");
      this.module = module;
      // A library binding is not reported as unused when the graph is validated.
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // The module class is recorded as the requester, and this adapter's class loader is used to
      // find the binding for the requested key.
      followingsFriendsBinding = (Binding<GetFollowingsFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends", FollowingsModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The dependency goes into getBindings because its value is passed as a provider argument
      // rather than member-injected.
      getBindings.add(followingsFriendsBinding);
    }
    
    @Override
    public com.evsavel.app.features.profiles.new_profile.friends.GetFriends get() {
      // get resolves a fresh GetFollowingsFriends through its binding and lets the module return
      // it as the GetFriends interface.
      return module.providesGetFriends(followingsFriendsBinding.get());
    }
  }
  
  /**
   * A {@link ProvidesBinding} of
   * {@link FollowUser}
   * for method {@code FollowingsModule.providesFollowUser()}.
   */
  public static final class ProvidesFollowUserProvidesAdapter extends ProvidesBinding<FollowUser> {
    private final FollowingsModule module;
    
    private Binding<FollowUserImpl> followUserImplBinding;
    
    public ProvidesFollowUserProvidesAdapter(FollowingsModule module) {
      super("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", false, "com.evsavel.app.ui.profile.detail.FollowingsModule", "providesFollowUser");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // FollowUserImpl is requested as a concrete type, so the graph must have or be able to
      // create a binding for it.
      followUserImplBinding = (Binding<FollowUserImpl>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUserImpl", FollowingsModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(followUserImplBinding);
    }
    
    @Override
    public FollowUser get() {
      // providesFollowUser passes the implementation through as the FollowUser interface.
      return module.providesFollowUser(followUserImplBinding.get());
    }
  }
  
  /**
   * A {@link ProvidesBinding} of
   * {@link com.evsavel.app.ui.profile.detail.ProfileDetailPresenter}
   * for method {@code FollowingsModule.providesFriendsDetailPresenter()}.
   */
  public static final class ProvidesFriendsDetailPresenterProvidesAdapter extends ProvidesBinding<com.evsavel.app.ui.profile.detail.ProfileDetailPresenter> {
    private final FollowingsModule module;
    
    /**
     * There is one binding per provider parameter, each filled in by attach.
     */
    private Binding<Router> routerBinding;
    private Binding<GetFriends> getFriendsBinding;
    private Binding<FollowUser> followUserBinding;
    private Binding<UserAccountsRepository> accountsBinding;
    private Binding<Lazy<SearchCardTrack>> searchCardTrackBinding;
    private Binding<Lazy<CardClickTrack>> cardClickTrackBinding;
    
    public ProvidesFriendsDetailPresenterProvidesAdapter(FollowingsModule module) {
      super("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", false, "com.evsavel.app.ui.profile.detail.FollowingsModule", "providesFriendsDetailPresenter");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // These requests cover the six parameters of providesFriendsDetailPresenter. The GetFriends
      // and FollowUser keys resolve to the two bindings this module contributes itself.
      routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", FollowingsModule.class, getClass().getClassLoader());
      getFriendsBinding = (Binding<GetFriends>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFriends", FollowingsModule.class, getClass().getClassLoader());
      followUserBinding = (Binding<FollowUser>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", FollowingsModule.class, getClass().getClassLoader());
      accountsBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", FollowingsModule.class, getClass().getClassLoader());
      // The key includes the dagger.Lazy wrapper, so the linker supplies a Lazy whose
      // SearchCardTrack is created only when the presenter first calls get on it.
      searchCardTrackBinding = (Binding<Lazy<SearchCardTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.SearchCardTrack>", FollowingsModule.class, getClass().getClassLoader());
      cardClickTrackBinding = (Binding<Lazy<CardClickTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.CardClickTrack>", FollowingsModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six dependencies go into getBindings because they become constructor arguments.
      getBindings.add(routerBinding);
      getBindings.add(getFriendsBinding);
      getBindings.add(followUserBinding);
      getBindings.add(accountsBinding);
      getBindings.add(searchCardTrackBinding);
      getBindings.add(cardClickTrackBinding);
    }
    
    @Override
    public com.evsavel.app.ui.profile.detail.ProfileDetailPresenter get() {
      // The argument order must follow the providesFriendsDetailPresenter signature: router,
      // getFriends, followUser, accounts, then the two Lazy trackers.
      return module.providesFriendsDetailPresenter(routerBinding.get(), getFriendsBinding.get(), followUserBinding.get(), accountsBinding.get(), searchCardTrackBinding.get(), cardClickTrackBinding.get());
    }
  }
}
