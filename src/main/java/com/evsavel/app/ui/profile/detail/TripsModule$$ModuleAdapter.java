/*
 * Registers the five provider methods of TripsModule with Dagger 1's object graph, each under a
 * string key, and builds the objects on request by calling back into one TripsModule instance. The
 * graph first calls getBindings to collect one ProvidesBinding per method. It then calls attach on
 * each binding so it can resolve its dependencies by key, calls getDependencies while validating,
 * and calls get only after that. The three named Mapper bindings feed the GetUserTrips binding,
 * which in turn feeds the ProfileDetailPresenter binding, so a presenter request walks the whole
 * chain.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.core.tracking.events.profile.CardClickTrack;
import com.evsavel.app.core.tracking.events.profile.SearchCardTrack;
import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper;
import com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper;
import com.evsavel.app.navigation.Router;

import dagger.Lazy;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.BackgroundExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for TripsModule.
 */
public final class TripsModule$$ModuleAdapter extends ModuleAdapter<TripsModule> {
  /**
   * Keys with the members/ prefix name the classes whose injected fields this module may fill.
   * They match the injects list on TripsModule, and Dagger refuses members-injection of a class
   * that no module lists.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity", "members/com.evsavel.app.ui.profile.detail.ProfileTripsDetailActivity", "members/com.evsavel.app.ui.profile.detail.ProfileTripsRiverDetailPresenter", "members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", };
  /**
   * Both arrays are empty: the module asks for no static injection and includes no other module,
   * so every dependency not provided here must come from another module in the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TripsModule$$ModuleAdapter() {
    // The trailing flags are overrides false, complete false and library true. With overrides
    // false, these bindings may not replace others. With complete false, dependencies such as
    // Router may stay unresolved at module level. With library true, bindings that nothing
    // consumes raise no error.
    super(TripsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public TripsModule newModule() {
    // Used when the graph is built without a TripsModule instance, which relies on the module's
    // implicit no-argument constructor.
    return new TripsModule();
  }

  /**
   * Each key string must equal the one a consumer passes to requestBinding. The three Mapper keys
   * differ only by their Named value, since the raw Mapper type alone would make them collide.
   */
  @Override public void getBindings(BindingsGroup map, TripsModule module) {
    map.contributeProvidesBinding("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesApiTripMapperProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesRealmTripMapperProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesModelsTripMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.user_trips.GetUserTrips", new ProvidesGetUserTripsProvidesAdapter(module));
    // Bound under the ProfileDetailPresenter type, so anyone asking for that type receives the
    // ProfileTripsRiverDetailPresenter that TripsModule constructs.
    map.contributeProvidesBinding("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", new ProvidesProfileTripsRiverDetailPresenterProvidesAdapter(module));
  }

  /**
   * A provides method implementation exposing {@link TripsModule#providesApiTripMapper(ProfileTripAPIToViewModelMapper)}.
   */
  public static final class ProvidesApiTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * The same module instance that getBindings received is handed to all five adapters.
     */
    private final TripsModule module;
    private Binding<ProfileTripAPIToViewModelMapper> profileTripApiMapperBinding;

    public ProvidesApiTripMapperProvidesAdapter(TripsModule module) {
      // The second argument false marks the binding as non-singleton, so the linker caches nothing
      // and every get() runs the module method again. The last two arguments name the source
      // method for error messages.
      super("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.detail.TripsModule", "providesApiTripMapper");
      this.module = module;
      // Keeps graph validation from failing when nothing in the graph consumes this binding.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the concrete mapper by its unqualified class key. The cast is unchecked and holds
      // only because the key names that class.
      profileTripApiMapperBinding = (Binding<ProfileTripAPIToViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper", TripsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Reporting the dependency lets graph validation find a missing or cyclic binding before get
      // is ever called.
      getBindings.add(profileTripApiMapperBinding);
    }

    @Override public Mapper get() {
      // The binding field is set only in attach, so calling get before linking ends in a
      // NullPointerException.
      return module.providesApiTripMapper(profileTripApiMapperBinding.get());
    }
  }

  /**
   * A provides method implementation exposing {@link TripsModule#providesRealmTripMapper(ProfileTripRealmToProfileViewModelMapper)}.
   */
  public static final class ProvidesRealmTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    private final TripsModule module;
    private Binding<ProfileTripRealmToProfileViewModelMapper> profileTripRealmMapperBinding;

    public ProvidesRealmTripMapperProvidesAdapter(TripsModule module) {
      super("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.detail.TripsModule", "providesRealmTripMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same pattern as the API mapper: the concrete Realm-side mapper is looked up by its own
      // class key.
      profileTripRealmMapperBinding = (Binding<ProfileTripRealmToProfileViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper", TripsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(profileTripRealmMapperBinding);
    }

    @Override public Mapper get() {
      // The module returns the resolved mapper unchanged, now visible as a raw Mapper under the
      // RealmTripMapper name.
      return module.providesRealmTripMapper(profileTripRealmMapperBinding.get());
    }
  }

  /**
   * A provides method implementation exposing {@link TripsModule#providesModelsTripMapper(AlbumTripItemToRealmMapper)}.
   */
  public static final class ProvidesModelsTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    private final TripsModule module;
    private Binding<AlbumTripItemToRealmMapper> albumTripItemToRealmMapperBinding;

    public ProvidesModelsTripMapperProvidesAdapter(TripsModule module) {
      super("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.detail.TripsModule", "providesModelsTripMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up AlbumTripItemToRealmMapper, which TripsModule re-exposes as the ModelsTripMapper.
      albumTripItemToRealmMapperBinding = (Binding<AlbumTripItemToRealmMapper>) linker.requestBinding("com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper", TripsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(albumTripItemToRealmMapperBinding);
    }

    @Override public Mapper get() {
      // The module hands back the same object, so consumers of the ModelsTripMapper key get this
      // concrete mapper.
      return module.providesModelsTripMapper(albumTripItemToRealmMapperBinding.get());
    }
  }

  /**
   * A provides method implementation exposing {@link TripsModule#providesGetUserTrips(MainThread, BackgroundExecutor, TripsRepository, UserAccountsRepository, PollingMessageDataSource, Mapper, Mapper, Mapper)}.
   */
  public static final class ProvidesGetUserTripsProvidesAdapter extends ProvidesBinding<GetUserTrips> {
    private final TripsModule module;
    private Binding<MainThread> mainThreadBinding;
    private Binding<BackgroundExecutor> threadExecutorBinding;
    private Binding<TripsRepository> tripsRepositoryBinding;
    private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
    private Binding<PollingMessageDataSource> pollingMessageDataSourceBinding;
    /**
     * These three fields are filled from the named Mapper adapters of this same module, so
     * GetUserTrips links only after those bindings exist.
     */
    private Binding<Mapper> apiTripMapperBinding;
    private Binding<Mapper> realmTripMapperBinding;
    private Binding<Mapper> modelsTripMapperBinding;

    public ProvidesGetUserTripsProvidesAdapter(TripsModule module) {
      super("com.evsavel.app.features.profiles.user_trips.GetUserTrips", false, "com.evsavel.app.ui.profile.detail.TripsModule", "providesGetUserTrips");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each request is matched by its key string, not by the field's declared type, so the string
      // is what some module in the graph must bind. The executor and repository keys are not
      // contributed here and must come from elsewhere.
      mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", TripsModule.class, getClass().getClassLoader());
      threadExecutorBinding = (Binding<BackgroundExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", TripsModule.class, getClass().getClassLoader());
      tripsRepositoryBinding = (Binding<TripsRepository>) linker.requestBinding("com.evsavel.app.features.trips.trips.TripsRepository", TripsModule.class, getClass().getClassLoader());
      userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", TripsModule.class, getClass().getClassLoader());
      pollingMessageDataSourceBinding = (Binding<PollingMessageDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", TripsModule.class, getClass().getClassLoader());
      apiTripMapperBinding = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", TripsModule.class, getClass().getClassLoader());
      realmTripMapperBinding = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", TripsModule.class, getClass().getClassLoader());
      modelsTripMapperBinding = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", TripsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(mainThreadBinding);
      getBindings.add(threadExecutorBinding);
      getBindings.add(tripsRepositoryBinding);
      getBindings.add(userAccountsRepositoryBinding);
      getBindings.add(pollingMessageDataSourceBinding);
      getBindings.add(apiTripMapperBinding);
      getBindings.add(realmTripMapperBinding);
      getBindings.add(modelsTripMapperBinding);
    }

    @Override public GetUserTrips get() {
      // The argument order must match the module method's parameters. All three Mapper values
      // share one type, so swapping two of them would still compile but hand the loader the wrong
      // mapper.
      return module.providesGetUserTrips(mainThreadBinding.get(), threadExecutorBinding.get(), tripsRepositoryBinding.get(), userAccountsRepositoryBinding.get(), pollingMessageDataSourceBinding.get(), apiTripMapperBinding.get(), realmTripMapperBinding.get(), modelsTripMapperBinding.get());
    }
  }

  /**
   * A provides method implementation exposing {@link TripsModule#providesProfileTripsRiverDetailPresenter(Router, GetUserTrips, UserAccountsRepository, Lazy, Lazy)}.
   */
  public static final class ProvidesProfileTripsRiverDetailPresenterProvidesAdapter extends ProvidesBinding<ProfileDetailPresenter> {
    private final TripsModule module;
    private Binding<Router> routerBinding;
    /**
     * This field points at the GetUserTrips binding contributed in getBindings. That binding is
     * non-singleton, so each presenter gets a newly built TripsLoadTask.
     */
    private Binding<GetUserTrips> getUserTripsBinding;
    private Binding<UserAccountsRepository> userAccountsRepositoryBinding;
    private Binding<Lazy<SearchCardTrack>> searchCardTrackLazyBinding;
    private Binding<Lazy<CardClickTrack>> cardClickTrackLazyBinding;

    public ProvidesProfileTripsRiverDetailPresenterProvidesAdapter(TripsModule module) {
      super("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", false, "com.evsavel.app.ui.profile.detail.TripsModule", "providesProfileTripsRiverDetailPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      routerBinding = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", TripsModule.class, getClass().getClassLoader());
      getUserTripsBinding = (Binding<GetUserTrips>) linker.requestBinding("com.evsavel.app.features.profiles.user_trips.GetUserTrips", TripsModule.class, getClass().getClassLoader());
      userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", TripsModule.class, getClass().getClassLoader());
      // Dagger resolves a dagger.Lazy key into a wrapper that creates the tracker only on its
      // first get. As a result, building the presenter does not yet create a SearchCardTrack or a
      // CardClickTrack.
      searchCardTrackLazyBinding = (Binding<Lazy<SearchCardTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.SearchCardTrack>", TripsModule.class, getClass().getClassLoader());
      cardClickTrackLazyBinding = (Binding<Lazy<CardClickTrack>>) linker.requestBinding("dagger.Lazy<com.evsavel.app.core.tracking.events.profile.CardClickTrack>", TripsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(routerBinding);
      getBindings.add(getUserTripsBinding);
      getBindings.add(userAccountsRepositoryBinding);
      getBindings.add(searchCardTrackLazyBinding);
      getBindings.add(cardClickTrackLazyBinding);
    }

    @Override public ProfileDetailPresenter get() {
      // The Lazy wrappers are passed through unopened, and TripsModule reorders router and
      // getUserTrips to suit the presenter constructor.
      return module.providesProfileTripsRiverDetailPresenter(routerBinding.get(), getUserTripsBinding.get(), userAccountsRepositoryBinding.get(), searchCardTrackLazyBinding.get(), cardClickTrackLazyBinding.get());
    }
  }
}
