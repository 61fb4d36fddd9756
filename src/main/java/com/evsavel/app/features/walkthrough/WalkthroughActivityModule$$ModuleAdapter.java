/*
 * Registers seven interface-keyed providers for WalkthroughActivityModule with the Dagger 1 object
 * graph, so that LoginActivity and LoginPresenter can be injected. addProvidesBindings puts one
 * nested adapter per provider method into the BindingsGroup, and every adapter holds the same
 * module instance. The graph first calls attach on each adapter, which looks up the bindings that
 * its method needs by string key. It then reads getDependencies to validate the graph and calls
 * get on every injection. None of the adapters is a singleton, so each get asks its dependency
 * bindings for values and calls the module method again.
 */
package com.evsavel.app.features.walkthrough;

import com.evsavel.app.features.profiles.edit.interactors.LogoutImpl;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.discover.interactors.GetRecommendations;
import com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor;
import com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractor;
import com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractor;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.drafts.PublishAllDrafts;
import com.evsavel.app.features.drafts.PublishAllDraftsImpl;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractor;
import com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import com.evsavel.app.domain.auth.RegisterDevice;
import com.evsavel.app.features.accounts.SetRealUserInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class WalkthroughActivityModule$$ModuleAdapter extends ModuleAdapter<com.evsavel.app.features.walkthrough.WalkthroughActivityModule> {
  private static final String[] INJECT_TARGETS = {
      "members/com.evsavel.app.ui.activities.LoginActivity",
      "members/com.evsavel.app.features.walkthrough.LoginPresenter",
  };
  /**
   * Empty, so this module requests no injection into static fields.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  /**
   * No other modules are pulled in. Because the module is also incomplete, keys that it requests
   * but does not provide (SetRealUserInteractor, the Impl classes and others) must be resolved
   * elsewhere when the graph links.
   */
  private static final Class<?>[] INCLUDES = {
  };

  /**
   * Entry point the graph uses to collect this module's bindings for the given module instance.
   * Its only job is to forward to addProvidesBindings.
   */
  @Override public void getBindings(BindingsGroup map, com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
    addProvidesBindings(map, module);
  }

  public WalkthroughActivityModule$$ModuleAdapter() {
    // The unlabeled false is the overrides flag, so these bindings cannot replace same-keyed
    // bindings from other modules. complete=false and library=true match the @Module annotation.
    super(com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, INJECT_TARGETS, STATIC_INJECTIONS, false,
        INCLUDES, /*complete=*/false, /*library=*/true);
  }

  /**
   * Each key is the exact fully qualified interface name that injection sites request. A second
   * module contributing the same key would clash, since overrides is off. Every adapter receives
   * the same module, so both login providers read one shared context reference.
   */
  public void addProvidesBindings(BindingsGroup map, com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
    map.contributeProvidesBinding("com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractor", new ProvidesLoginWithFacebookInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractor", new ProvidesLoginWithGoogleInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor", new ProvidesGetTripsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.edit.interactors.Logout", new ProvidesLogoutProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.drafts.PublishAllDrafts", new ProvidesPublishAllDraftsProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoi", new ProvidesRatingPoiProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.PublishPoiInteractor", new ProvidesPublishPoiInteractorProvidesAdapter(module));
  }

  /**
   * Provide the implementation of {@link com.evsavel.app.features.walkthrough.WalkthroughActivityModule#providesPublishPoiInteractor(PublishPoiInteractorImpl)}. The return
   * value is not singleton.
   */
  public static final class ProvidesPublishPoiInteractorProvidesAdapter extends ProvidesBinding<PublishPoiInteractor> {
    /**
     * The module whose provider method get delegates to.
     */
    private final com.evsavel.app.features.walkthrough.WalkthroughActivityModule module;
    /**
     * Stays null until attach runs, so get must not be called before linking.
     */
    private Binding<PublishPoiInteractorImpl> implBinding;

    public ProvidesPublishPoiInteractorProvidesAdapter(com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
      // singleton=false means the graph keeps no cached value and runs get on every request. The
      // module class name and method name identify the provider behind this binding.
      super("com.evsavel.app.domain.pois_rating.PublishPoiInteractor", /*singleton=*/false, "com.evsavel.app.features.walkthrough.WalkthroughActivityModule", "providesPublishPoiInteractor");
      this.module = module;
      // Marks the binding as library, so the graph does not report it when no injection site uses
      // it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the concrete PublishPoiInteractorImpl by its class-name key. The module class is
      // given as the requester, and this class's loader is used to find the binding.
      implBinding = (Binding<PublishPoiInteractorImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.PublishPoiInteractorImpl", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reporting implBinding lets graph validation see the edge from the interface to the Impl.
      // injectMembersBindings stays untouched because this adapter injects no fields.
      getBindings.add(implBinding);
    }

    @Override public PublishPoiInteractor get() {
      // Fetches an Impl instance and passes it through the module method, which returns it
      // unchanged. Whether the instance is new depends on how the Impl binding is scoped.
      return module.providesPublishPoiInteractor(implBinding.get());
    }
  }

  /**
   * Provide the implementation of {@link com.evsavel.app.features.walkthrough.WalkthroughActivityModule#providesRatingPoi(RatingPoiImpl)}. The return
   * value is not singleton.
   */
  public static final class ProvidesRatingPoiProvidesAdapter extends ProvidesBinding<RatingPoi> {
    /**
     * Module used by get to call providesRatingPoi.
     */
    private final com.evsavel.app.features.walkthrough.WalkthroughActivityModule module;
    /**
     * Binding for RatingPoiImpl; it is null until attach.
     */
    private Binding<RatingPoiImpl> implBinding;

    public ProvidesRatingPoiProvidesAdapter(com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
      // Keyed by the RatingPoi interface name and not cached, like every adapter in this group.
      super("com.evsavel.app.domain.pois_rating.detail.RatingPoi", /*singleton=*/false, "com.evsavel.app.features.walkthrough.WalkthroughActivityModule", "providesRatingPoi");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up RatingPoiImpl by its class-name key, with the module class as the requester.
      implBinding = (Binding<RatingPoiImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Declares RatingPoiImpl as the only dependency of this binding.
      getBindings.add(implBinding);
    }

    @Override public RatingPoi get() {
      // Resolves the Impl, then lets providesRatingPoi expose it as RatingPoi.
      return module.providesRatingPoi(implBinding.get());
    }
  }

  /**
   * Provide the implementation of {@link com.evsavel.app.features.walkthrough.WalkthroughActivityModule#providesPublishAllDrafts(PublishAllDraftsImpl)}. The return
   * value is not singleton.
   */
  public static final class ProvidesPublishAllDraftsProvidesAdapter extends ProvidesBinding<PublishAllDrafts> {
    private final com.evsavel.app.features.walkthrough.WalkthroughActivityModule module;
    /**
     * Binding for PublishAllDraftsImpl, filled in by attach.
     */
    private Binding<PublishAllDraftsImpl> implBinding;

    public ProvidesPublishAllDraftsProvidesAdapter(com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
      // Registered under the PublishAllDrafts interface key and not cached.
      super("com.evsavel.app.features.drafts.PublishAllDrafts", /*singleton=*/false, "com.evsavel.app.features.walkthrough.WalkthroughActivityModule", "providesPublishAllDrafts");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Links to the concrete drafts Impl binding by name.
      implBinding = (Binding<PublishAllDraftsImpl>) linker.requestBinding("com.evsavel.app.features.drafts.PublishAllDraftsImpl", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // The single dependency reported to graph validation.
      getBindings.add(implBinding);
    }

    @Override public PublishAllDrafts get() {
      // Asks for the Impl on every call and returns it through providesPublishAllDrafts.
      return module.providesPublishAllDrafts(implBinding.get());
    }
  }

  /**
   * Provide the implementation of {@link com.evsavel.app.features.walkthrough.WalkthroughActivityModule#providesLogout(LogoutImpl)}. The return
   * value is not singleton.
   */
  public static final class ProvidesLogoutProvidesAdapter extends ProvidesBinding<Logout> {
    private final com.evsavel.app.features.walkthrough.WalkthroughActivityModule module;
    /**
     * Binding for LogoutImpl, filled in by attach.
     */
    private Binding<LogoutImpl> implBinding;

    public ProvidesLogoutProvidesAdapter(com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
      // Injection sites must request the Logout interface key, not LogoutImpl, to reach this
      // binding.
      super("com.evsavel.app.features.profiles.edit.interactors.Logout", /*singleton=*/false, "com.evsavel.app.features.walkthrough.WalkthroughActivityModule", "providesLogout");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Links to LogoutImpl by its fully qualified name.
      implBinding = (Binding<LogoutImpl>) linker.requestBinding("com.evsavel.app.features.profiles.edit.interactors.LogoutImpl", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports LogoutImpl as the only dependency.
      getBindings.add(implBinding);
    }

    @Override public Logout get() {
      // Resolves LogoutImpl, then returns it as Logout through the module method.
      return module.providesLogout(implBinding.get());
    }
  }

  /**
   * Provide the implementation of {@link com.evsavel.app.features.walkthrough.WalkthroughActivityModule#providesGetTripsInteractor(GetTripsInteractorImpl)}.
   * The return value is not singleton.
   */
  public static final class ProvidesGetTripsInteractorProvidesAdapter extends ProvidesBinding<GetTripsInteractor> {
    private final com.evsavel.app.features.walkthrough.WalkthroughActivityModule module;
    /**
     * Binding for GetTripsInteractorImpl, filled in by attach.
     */
    private Binding<GetTripsInteractorImpl> implBinding;

    public ProvidesGetTripsInteractorProvidesAdapter(com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
      // Registered under the GetTripsInteractor interface key and not cached.
      super("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractor", /*singleton=*/false, "com.evsavel.app.features.walkthrough.WalkthroughActivityModule", "providesGetTripsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Links to the concrete trips Impl by name.
      implBinding = (Binding<GetTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reports the trips Impl as the only dependency.
      getBindings.add(implBinding);
    }

    @Override public GetTripsInteractor get() {
      // Resolves the Impl on every call and hands it to providesGetTripsInteractor.
      return module.providesGetTripsInteractor(implBinding.get());
    }
  }

  /**
   * Provide the implementation of {@link com.evsavel.app.features.walkthrough.WalkthroughActivityModule#providesLoginWithGoogleInteractor(SetRealUserInteractor, SharedPreferenceManager, RegisterDevice, UserAccountsRepository, ThreadExecutor, MainThread, GetRecommendations)}.
   * The return value is not singleton.
   */
  public static final class ProvidesLoginWithGoogleInteractorProvidesAdapter extends ProvidesBinding<LoginWithGoogleInteractor> {
    private final com.evsavel.app.features.walkthrough.WalkthroughActivityModule module;
    /**
     * One field per provider-method parameter, all null until attach runs.
     */
    private Binding<SetRealUserInteractor> setRealUserBinding;
    private Binding<SharedPreferenceManager> preferenceManagerBinding;
    private Binding<RegisterDevice> registerDeviceBinding;
    private Binding<UserAccountsRepository> userAccountsBinding;
    private Binding<ThreadExecutor> threadExecutorBinding;
    private Binding<MainThread> mainThreadBinding;
    private Binding<GetRecommendations> recommendationsBinding;

    public ProvidesLoginWithGoogleInteractorProvidesAdapter(com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
      super("com.evsavel.app.features.accounts.google.interactors.LoginWithGoogleInteractor", /*singleton=*/false, "com.evsavel.app.features.walkthrough.WalkthroughActivityModule", "providesLoginWithGoogleInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each of the seven keys is the fully qualified type name of one parameter of
      // providesLoginWithGoogleInteractor. A missing binding for any of them makes linking fail,
      // because this module does not provide them.
      setRealUserBinding = (Binding<SetRealUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      preferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      registerDeviceBinding = (Binding<RegisterDevice>) linker.requestBinding("com.evsavel.app.domain.auth.RegisterDevice", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      userAccountsBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      threadExecutorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      recommendationsBinding = (Binding<GetRecommendations>) linker.requestBinding("com.evsavel.app.features.discover.interactors.GetRecommendations", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // All seven bindings are reported, so graph validation sees every parameter the provider
      // method needs.
      getBindings.add(setRealUserBinding);
      getBindings.add(preferenceManagerBinding);
      getBindings.add(registerDeviceBinding);
      getBindings.add(userAccountsBinding);
      getBindings.add(threadExecutorBinding);
      getBindings.add(mainThreadBinding);
      getBindings.add(recommendationsBinding);
    }

    @Override public LoginWithGoogleInteractor get() {
      // Arguments are passed in the provider method's parameter order. The module method then
      // reorders them and adds the context for the Google Impl constructor.
      return module.providesLoginWithGoogleInteractor(setRealUserBinding.get(), preferenceManagerBinding.get(), registerDeviceBinding.get(), userAccountsBinding.get(), threadExecutorBinding.get(), mainThreadBinding.get(), recommendationsBinding.get());
    }
  }

  /**
   * Provide the implementation of {@link com.evsavel.app.features.walkthrough.WalkthroughActivityModule#providesLoginWithFacebookInteractor(SetRealUserInteractor, SharedPreferenceManager, RegisterDevice, UserAccountsRepository, ThreadExecutor, MainThread, GetRecommendations)}.
   * The return value is not singleton.
   */
  public static final class ProvidesLoginWithFacebookInteractorProvidesAdapter extends ProvidesBinding<LoginWithFacebookInteractor> {
    private final com.evsavel.app.features.walkthrough.WalkthroughActivityModule module;
    /**
     * Same seven dependency bindings as the Google adapter, filled in by attach.
     */
    private Binding<SetRealUserInteractor> setRealUserBinding;
    private Binding<SharedPreferenceManager> preferenceManagerBinding;
    private Binding<RegisterDevice> registerDeviceBinding;
    private Binding<UserAccountsRepository> userAccountsBinding;
    private Binding<ThreadExecutor> threadExecutorBinding;
    private Binding<MainThread> mainThreadBinding;
    private Binding<GetRecommendations> recommendationsBinding;

    public ProvidesLoginWithFacebookInteractorProvidesAdapter(com.evsavel.app.features.walkthrough.WalkthroughActivityModule module) {
      // Registered under the Facebook interface key and not cached.
      super("com.evsavel.app.features.accounts.facebook.interactors.LoginWithFacebookInteractor", /*singleton=*/false, "com.evsavel.app.features.walkthrough.WalkthroughActivityModule", "providesLoginWithFacebookInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the same seven keys as the Google adapter, each by fully qualified type name.
      setRealUserBinding = (Binding<SetRealUserInteractor>) linker.requestBinding("com.evsavel.app.features.accounts.SetRealUserInteractor", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      preferenceManagerBinding = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      registerDeviceBinding = (Binding<RegisterDevice>) linker.requestBinding("com.evsavel.app.domain.auth.RegisterDevice", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      userAccountsBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      threadExecutorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
      recommendationsBinding = (Binding<GetRecommendations>) linker.requestBinding("com.evsavel.app.features.discover.interactors.GetRecommendations", com.evsavel.app.features.walkthrough.WalkthroughActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // All seven bindings are reported for graph validation.
      getBindings.add(setRealUserBinding);
      getBindings.add(preferenceManagerBinding);
      getBindings.add(registerDeviceBinding);
      getBindings.add(userAccountsBinding);
      getBindings.add(threadExecutorBinding);
      getBindings.add(mainThreadBinding);
      getBindings.add(recommendationsBinding);
    }

    @Override public LoginWithFacebookInteractor get() {
      // Resolves all seven values on each call, so a new Facebook interactor is built every time
      // it is injected.
      return module.providesLoginWithFacebookInteractor(setRealUserBinding.get(), preferenceManagerBinding.get(), registerDeviceBinding.get(), userAccountsBinding.get(), threadExecutorBinding.get(), mainThreadBinding.get(), recommendationsBinding.get());
    }
  }
}
