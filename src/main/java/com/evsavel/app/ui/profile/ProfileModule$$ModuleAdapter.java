/*
 * Registers seventeen providers with a Dagger 1 object graph, each backed by a ProfileModule
 * method, and names the two types this module may inject into. addBindings hands the graph one
 * provider per string key. The Linker then calls each provider's attach to look up the bindings it
 * needs, getDependencies reports those for graph checks, and get calls the module method with
 * freshly resolved arguments. Seven providers publish Mapper objects under @Named keys that other
 * providers in this file request, so GetUserTrips, for example, receives the ApiTripMapper,
 * RealmTripMapper and ModelsTripMapper built here.
 */
package com.evsavel.app.ui.profile;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.datasources.UsersApiDatasource;
import com.evsavel.app.datasources.profile.FriendsRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository;
import com.evsavel.app.features.profiles.new_profile.friends.FollowUser;
import com.evsavel.app.features.profiles.new_profile.friends.FriendMapper;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends;
import com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor;
import com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractorImpl;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import com.evsavel.app.features.profiles.user_trips.GetUserTrips;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor;
import com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor;
import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper;
import com.evsavel.app.model.mappers.DestinationPoiViewModelToProfileRiverExperienceViewModelMapper;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.MergedListToListTripItemMapper;
import com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper;
import com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper;
import com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class ProfileModule$$ModuleAdapter extends ModuleAdapter<ProfileModule> {
  /**
   * Keys with the members/ prefix ask for field injection into ProfilePresenter and
   * ProfileFragment rather than for a provided instance. The graph resolves everything by exact
   * string, so moving or renaming either class means updating its key here too.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.profile.ProfilePresenter", "members/com.evsavel.app.ui.fragments.ProfileFragment", };
  /**
   * No static fields are injected through this module, and it includes no other modules. Types it
   * needs but doesn't provide, such as MainThread, ThreadExecutor or UserAccountsRepository, must
   * therefore come from another module in the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * The constructor passes the module class, the three arrays, then overrides=false,
   * complete=false and library=true, in ModuleAdapter's order. These bindings may not replace
   * existing ones, the module may depend on keys it doesn't provide, and unused bindings are not
   * reported.
   */
  public ProfileModule$$ModuleAdapter() {
    super(ProfileModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * The graph supplies the module instance, either one passed in by the caller or one from
   * newModule, and every provider registered below keeps a reference to that same instance.
   */
  @Override public void getBindings(BindingsGroup map, ProfileModule module) {
    addBindings(map, module);
  }

  /**
   * Used when the graph is built without an explicit ProfileModule, which is why ProfileModule
   * needs a public no-argument constructor.
   */
  @Override public ProfileModule newModule() {
    return new ProfileModule();
  }

  /**
   * Every adapter gets the same module object, so any state ProfileModule holds is shared by all
   * seventeen providers. Registration order does not decide resolution: dependencies are looked up
   * by key in attach, so GetUserPois works whether PoiMapper is contributed before or after it.
   */
  public void addBindings(BindingsGroup map, ProfileModule module) {
    // A key is an optional qualifier annotation, a slash, then the full type name. Here the raw
    // Mapper type is told apart only by the PoiMapper qualifier, and a consumer must request this
    // identical string to receive it.
    map.contributeProvidesBinding("@javax.inject.Named(value=PoiMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesProfilePoiMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", new ProvidesGetUserPoisProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesApiTripMapperProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesRealmTripMapperProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesModelsTripMapperProvidesAdapter(module));
    // Depends on the three trip mapper keys contributed just above, plus executors, repositories
    // and a polling data source that must come from elsewhere in the graph.
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.user_trips.GetUserTrips", new ProvidesGetUserTripsProvidesAdapter(module));
    // The qualifier value here is a full class name rather than a short label. Consumers in this
    // file request exactly this spelling, so changing it means changing both sides.
    map.contributeProvidesBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesProfileListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesRealmListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", new ProvidesGetSavedListsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", new ProvidesDeleteDownloadedListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor", new ProvidesRemoveSavedListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=MergedListToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesMergedListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor", new ProvidesMergeListsInteractorProvidesAdapter(module));
    // Binds the interface key. The provider obtains the implementation through a separate,
    // unqualified key for GetUserSummaryInteractorImpl.
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor", new ProvidesGetUserSummaryInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", new ProvidesFollowUserProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends", new ProvidesGetFollowersUsersProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends", new ProvidesGetFollowingsUsersProvidesAdapter(module));
  }

  /**
   * This provides method is used to inject a specific Mapper instance.
   */
  public static final class ProvidesProfilePoiMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Holds the shared module instance from addBindings. get calls into it on every request,
     * because the binding is registered with singleton set to false.
     */
    private final ProfileModule module;
    /**
     * Starts out null and is filled only by attach, so get before attach would throw a
     * NullPointerException.
     */
    private Binding<DestinationPoiViewModelToProfileRiverExperienceViewModelMapper> destinationPoiMapper;

    /**
     * The arguments are the key this binding answers, singleton=false, and the module class and
     * method name that describe where the binding comes from. setLibrary(true) keeps the graph
     * from reporting this binding when nothing requests the PoiMapper key.
     */
    public ProvidesProfilePoiMapperProvidesAdapter(ProfileModule module) {
      super("@javax.inject.Named(value=PoiMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.ProfileModule", "providesProfilePoiMapper");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the concrete mapper by its unqualified class name. The returned binding may still
     * be unlinked, and the Linker completes it before get is called. The unchecked cast relies on
     * the key naming exactly that class.
     */
    @Override
    public void attach(Linker linker) {
      destinationPoiMapper = (Binding<DestinationPoiViewModelToProfileRiverExperienceViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.DestinationPoiViewModelToProfileRiverExperienceViewModelMapper", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting the field lets the graph validate the whole chain and detect cycles; a dependency
     * left out here would be invisible to those checks. No members-injection dependencies exist,
     * so the second set is left untouched.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(destinationPoiMapper);
    }

    /**
     * Resolves the concrete mapper and passes it to providePoiMapper, whose result serves the
     * PoiMapper key. That result is what GetUserPois receives as its poiMapper argument.
     */
    @Override
    public Mapper get() {
      return module.providePoiMapper(destinationPoiMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific GetUserPois instance.
   */
  public static final class ProvidesGetUserPoisProvidesAdapter extends ProvidesBinding<GetUserPois> {
    /**
     * Same shared module reference as in every adapter here; each get call goes back to
     * provideUserPoisSource.
     */
    private final ProfileModule module;
    private Binding<MainThread> mainThread;
    private Binding<SharedPreferenceManager> sharedPreferenceManager;
    private Binding<UserPoisRepository> userPoisRepository;
    private Binding<ThreadExecutor> threadExecutor;
    /**
     * Holds the binding for the PoiMapper key contributed by this file's first adapter, not the
     * concrete mapper class, so the module method receives whatever providePoiMapper returns.
     */
    private Binding<Mapper> poiMapper;
    private Binding<UserAccountsRepository> userAccounts;

    /**
     * Not a singleton: each injection of GetUserPois builds a new interactor through the module
     * method.
     */
    public ProvidesGetUserPoisProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", false, "com.evsavel.app.ui.profile.ProfileModule", "providesGetUserPois");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests six bindings. Each key string must match one contributed somewhere in the graph, or
     * this provider cannot be linked.
     */
    @Override
    public void attach(Linker linker) {
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      sharedPreferenceManager = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", ProfileModule.class, getClass().getClassLoader());
      userPoisRepository = (Binding<UserPoisRepository>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository", ProfileModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
      poiMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=PoiMapper)/com.evsavel.app.model.mappers.Mapper", ProfileModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the same six bindings attach requested. The collection is a Set, so the order of
     * adds has no effect, but omitting one would hide it from validation.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mainThread);
      getBindings.add(sharedPreferenceManager);
      getBindings.add(userPoisRepository);
      getBindings.add(threadExecutor);
      getBindings.add(poiMapper);
      getBindings.add(userAccounts);
    }

    /**
     * Arguments follow provideUserPoisSource's parameter order: main thread, preferences,
     * repository, executor, mapper, accounts. All six types differ, so a swap would not compile.
     */
    @Override
    public GetUserPois get() {
      return module.provideUserPoisSource(mainThread.get(), sharedPreferenceManager.get(), userPoisRepository.get(), threadExecutor.get(), poiMapper.get(), userAccounts.get());
    }
  }

  /**
   * This provides method is used to inject a specific Mapper instance.
   */
  public static final class ProvidesApiTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Shared module reference; provideApiTripMapper runs again on each get.
     */
    private final ProfileModule module;
    /**
     * Binding for the concrete API-to-view-model trip mapper, requested by its unqualified class
     * name and filled by attach.
     */
    private Binding<ProfileTripAPIToViewModelMapper> profileTripApiMapper;

    public ProvidesApiTripMapperProvidesAdapter(ProfileModule module) {
      super("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.ProfileModule", "providesApiTripMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      profileTripApiMapper = (Binding<ProfileTripAPIToViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileTripAPIToViewModelMapper", ProfileModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(profileTripApiMapper);
    }

    /**
     * Wraps the resolved concrete mapper through provideApiTripMapper. The result serves the
     * ApiTripMapper key, which GetUserTrips requests as its first Mapper argument.
     */
    @Override
    public Mapper get() {
      return module.provideApiTripMapper(profileTripApiMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific Mapper instance.
   */
  public static final class ProvidesRealmTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Shared module reference; provideRealmTripMapper runs again on each get.
     */
    private final ProfileModule module;
    /**
     * Binding for the concrete Realm trip mapper, requested by class name. It is null until attach
     * runs.
     */
    private Binding<ProfileTripRealmToProfileViewModelMapper> profileTripRealmMapper;

    public ProvidesRealmTripMapperProvidesAdapter(ProfileModule module) {
      super("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.ProfileModule", "providesRealmTripMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      profileTripRealmMapper = (Binding<ProfileTripRealmToProfileViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileTripRealmToProfileViewModelMapper", ProfileModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(profileTripRealmMapper);
    }

    /**
     * The result serves the RealmTripMapper key, which GetUserTrips passes as its second Mapper
     * argument.
     */
    @Override
    public Mapper get() {
      return module.provideRealmTripMapper(profileTripRealmMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific Mapper instance.
   */
  public static final class ProvidesModelsTripMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Shared module reference; provideModelsTripMapper runs again on each get.
     */
    private final ProfileModule module;
    /**
     * Binding for the concrete album trip mapper. Its key is the unqualified class name, not the
     * ModelsTripMapper qualifier this adapter publishes.
     */
    private Binding<AlbumTripItemToRealmMapper> albumTripMapper;

    public ProvidesModelsTripMapperProvidesAdapter(ProfileModule module) {
      super("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.ProfileModule", "providesModelsTripMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      albumTripMapper = (Binding<AlbumTripItemToRealmMapper>) linker.requestBinding("com.evsavel.app.model.mappers.AlbumTripItemToRealmMapper", ProfileModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(albumTripMapper);
    }

    /**
     * The result serves the ModelsTripMapper key. Within this file, only GetUserTrips requests
     * that key.
     */
    @Override
    public Mapper get() {
      return module.provideModelsTripMapper(albumTripMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific GetUserTrips instance.
   */
  public static final class ProvidesGetUserTripsProvidesAdapter extends ProvidesBinding<GetUserTrips> {
    /**
     * Shared module reference; provideTripsSource runs on each get, so every injection builds a
     * new GetUserTrips.
     */
    private final ProfileModule module;
    private Binding<MainThread> mainThread;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<TripsRepository> tripsRepository;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<PollingMessageDataSource> pollingMessageDatasource;
    private Binding<Mapper> apiTripMapper;
    private Binding<Mapper> realmTripMapper;
    private Binding<Mapper> modelsTripMapper;

    /**
     * Like the other adapters, this is a non-singleton library binding registered under the
     * GetUserTrips key.
     */
    public ProvidesGetUserTripsProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.profiles.user_trips.GetUserTrips", false, "com.evsavel.app.ui.profile.ProfileModule", "providesGetUserTrips");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves eight keys. The first five are plain type names from other modules, and the last
      // three are qualified mapper keys contributed by this file.
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
      tripsRepository = (Binding<TripsRepository>) linker.requestBinding("com.evsavel.app.features.trips.trips.TripsRepository", ProfileModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileModule.class, getClass().getClassLoader());
      pollingMessageDatasource = (Binding<PollingMessageDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", ProfileModule.class, getClass().getClassLoader());
      // The qualifier strings must match the keys contributed in addBindings exactly. A mismatch
      // such as ApiTripMappers would leave the key unresolved rather than fall back to another
      // Mapper.
      apiTripMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ApiTripMapper)/com.evsavel.app.model.mappers.Mapper", ProfileModule.class, getClass().getClassLoader());
      realmTripMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=RealmTripMapper)/com.evsavel.app.model.mappers.Mapper", ProfileModule.class, getClass().getClassLoader());
      modelsTripMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ModelsTripMapper)/com.evsavel.app.model.mappers.Mapper", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all eight requested bindings, including the three mapper bindings from this file, so
     * the graph sees the full chain from GetUserTrips down to each concrete mapper.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mainThread);
      getBindings.add(threadExecutor);
      getBindings.add(tripsRepository);
      getBindings.add(userAccounts);
      getBindings.add(pollingMessageDatasource);
      getBindings.add(apiTripMapper);
      getBindings.add(realmTripMapper);
      getBindings.add(modelsTripMapper);
    }

    /**
     * The last three arguments are all raw Mapper, so the compiler cannot catch them being
     * swapped. Their order (api, realm, models) must match provideTripsSource's parameters, or the
     * interactor would receive, for example, the Realm mapper where it expects the API one.
     */
    @Override
    public GetUserTrips get() {
      return module.provideTripsSource(mainThread.get(), threadExecutor.get(), tripsRepository.get(), userAccounts.get(), pollingMessageDatasource.get(), apiTripMapper.get(), realmTripMapper.get(), modelsTripMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific Mapper instance.
   */
  public static final class ProvidesProfileListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Shared module reference; provideProfileListMapper runs again on each get.
     */
    private final ProfileModule module;
    /**
     * Binding for the concrete profile list mapper, requested by class name. Its class name also
     * serves as the qualifier value of the key this adapter publishes.
     */
    private Binding<ProfileListViewModelToListTripItemMapper> profileListMapper;

    public ProvidesProfileListMapperProvidesAdapter(ProfileModule module) {
      super("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.ProfileModule", "providesProfileListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      profileListMapper = (Binding<ProfileListViewModelToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper", ProfileModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(profileListMapper);
    }

    /**
     * Each call runs provideProfileListMapper again. The two interactors that depend on this key
     * therefore each receive their own result from that method.
     */
    @Override
    public Mapper get() {
      return module.provideProfileListMapper(profileListMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific Mapper instance.
   */
  public static final class ProvidesRealmListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Shared module reference; provideRealmListMapper runs again on each get.
     */
    private final ProfileModule module;
    /**
     * Binding for the concrete saved-lists Realm mapper, requested by class name and filled only
     * in attach.
     */
    private Binding<SavedListsRealmToListTripItemMapper> realmListMapper;

    public ProvidesRealmListMapperProvidesAdapter(ProfileModule module) {
      super("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.ProfileModule", "providesRealmListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      realmListMapper = (Binding<SavedListsRealmToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper", ProfileModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(realmListMapper);
    }

    /**
     * The result serves the RealmListMapper key. Within this file, only GetSavedListsInteractor
     * requests that key.
     */
    @Override
    public Mapper get() {
      return module.provideRealmListMapper(realmListMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific GetSavedListsInteractor instance.
   */
  public static final class ProvidesGetSavedListsInteractorProvidesAdapter extends ProvidesBinding<GetSavedListsInteractor> {
    /**
     * Shared module reference; provideSavedListsSource builds a new interactor per get.
     */
    private final ProfileModule module;
    private Binding<MainThread> mainThread;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<SavedListsRepository> savedListsRepository;
    private Binding<ListRepository> listRepository;
    /**
     * The two Mapper fields here hold the ProfileListViewModelToListTripItemMapper and
     * RealmListMapper keys. They share a raw type, so only the qualifier in attach tells them
     * apart.
     */
    private Binding<Mapper> profileListMapper;
    private Binding<Mapper> realmListMapper;

    public ProvidesGetSavedListsInteractorProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", false, "com.evsavel.app.ui.profile.ProfileModule", "providesGetSavedListsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves seven keys: five plain types from other modules and two qualified mappers
      // contributed by this file.
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileModule.class, getClass().getClassLoader());
      savedListsRepository = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", ProfileModule.class, getClass().getClassLoader());
      listRepository = (Binding<ListRepository>) linker.requestBinding("com.evsavel.app.data.lists.ListRepository", ProfileModule.class, getClass().getClassLoader());
      profileListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", ProfileModule.class, getClass().getClassLoader());
      realmListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * All seven bindings are reported so that the graph's validation covers both mapper chains.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mainThread);
      getBindings.add(threadExecutor);
      getBindings.add(userAccounts);
      getBindings.add(savedListsRepository);
      getBindings.add(listRepository);
      getBindings.add(profileListMapper);
      getBindings.add(realmListMapper);
    }

    /**
     * Argument order must match provideSavedListsSource: the profile list mapper comes before the
     * Realm list mapper. Swapping them compiles, because both are raw Mapper, but it would hand
     * the interactor the wrong conversion.
     */
    @Override
    public GetSavedListsInteractor get() {
      return module.provideSavedListsSource(mainThread.get(), threadExecutor.get(), userAccounts.get(), savedListsRepository.get(), listRepository.get(), profileListMapper.get(), realmListMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific DeleteDownloadedListInteractor instance.
   */
  public static final class ProvidesDeleteDownloadedListInteractorProvidesAdapter extends ProvidesBinding<DeleteDownloadedListInteractor> {
    /**
     * Shared module reference; provideListsSource builds a new DeleteDownloadedListInteractor per
     * get.
     */
    private final ProfileModule module;
    /**
     * This adapter lists the executor before the main thread, matching provideListsSource rather
     * than the order used by most other adapters in this file.
     */
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<MainThread> mainThread;
    private Binding<ListsDataSource> listsDatasource;
    private Binding<SavedListsRealmDatasource> savedListsRealmDatasource;
    private Binding<FilesUtils> filesUtils;

    /**
     * Unlike the saved-lists interactors, this provider depends on no Mapper key from this file.
     * All five of its dependencies must come from other modules.
     */
    public ProvidesDeleteDownloadedListInteractorProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", false, "com.evsavel.app.ui.profile.ProfileModule", "providesDeleteDownloadedListInteractor");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the executors, a lists data source, the saved-lists Realm data source and file
     * utilities. None of these is contributed in this file.
     */
    @Override
    public void attach(Linker linker) {
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      listsDatasource = (Binding<ListsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", ProfileModule.class, getClass().getClassLoader());
      savedListsRealmDatasource = (Binding<SavedListsRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource", ProfileModule.class, getClass().getClassLoader());
      filesUtils = (Binding<FilesUtils>) linker.requestBinding("com.evsavel.app.utils.FilesUtils", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * The five reported bindings match the five requested in attach one for one.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadExecutor);
      getBindings.add(mainThread);
      getBindings.add(listsDatasource);
      getBindings.add(savedListsRealmDatasource);
      getBindings.add(filesUtils);
    }

    /**
     * Arguments go executor, main thread, lists data source, Realm data source, file utilities, in
     * provideListsSource's order. The types are all distinct, so a swap would fail to compile.
     */
    @Override
    public DeleteDownloadedListInteractor get() {
      return module.provideListsSource(threadExecutor.get(), mainThread.get(), listsDatasource.get(), savedListsRealmDatasource.get(), filesUtils.get());
    }
  }

  /**
   * This provides method is used to inject a specific RemoveSavedListInteractor instance.
   */
  public static final class ProvidesRemoveSavedListInteractorProvidesAdapter extends ProvidesBinding<RemoveSavedListInteractor> {
    /**
     * Shared module reference; provideSavedListsItems builds the interactor on each get.
     */
    private final ProfileModule module;
    private Binding<MainThread> mainThread;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<SavedListsRepository> savedListsRepository;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<ProfileRepository> profileRepository;
    /**
     * Holds the same qualified profile list mapper key that GetSavedListsInteractor uses, resolved
     * independently through the Linker.
     */
    private Binding<Mapper> profileListMapper;

    /**
     * The interactor type is RemoveSavedListInteractor, although the module method it calls is
     * provideSavedListsItems; the method name in the call must stay in step with ProfileModule.
     */
    public ProvidesRemoveSavedListInteractorProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor", false, "com.evsavel.app.ui.profile.ProfileModule", "providesRemoveSavedListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests five plain-typed bindings plus one mapper key contributed by this file.
      // ProfileRepository is also needed by both follower adapters below.
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
      savedListsRepository = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", ProfileModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileModule.class, getClass().getClassLoader());
      profileRepository = (Binding<ProfileRepository>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository", ProfileModule.class, getClass().getClassLoader());
      profileListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all six, so the graph checks this interactor's link to the profile list mapper
     * provider.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mainThread);
      getBindings.add(threadExecutor);
      getBindings.add(savedListsRepository);
      getBindings.add(userAccounts);
      getBindings.add(profileRepository);
      getBindings.add(profileListMapper);
    }

    /**
     * Only one Mapper argument is passed, so no two arguments share a type. The order still has to
     * follow provideSavedListsItems.
     */
    @Override
    public RemoveSavedListInteractor get() {
      return module.provideSavedListsItems(mainThread.get(), threadExecutor.get(), savedListsRepository.get(), userAccounts.get(), profileRepository.get(), profileListMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific Mapper instance.
   */
  public static final class ProvidesMergedListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Shared module reference; provideMergedListMapper runs again on each get.
     */
    private final ProfileModule module;
    /**
     * Binding for the concrete merged-list mapper, requested by its class name and filled in
     * attach.
     */
    private Binding<MergedListToListTripItemMapper> mergedListMapper;

    public ProvidesMergedListMapperProvidesAdapter(ProfileModule module) {
      super("@javax.inject.Named(value=MergedListToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.ui.profile.ProfileModule", "providesMergedListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      mergedListMapper = (Binding<MergedListToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.MergedListToListTripItemMapper", ProfileModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mergedListMapper);
    }

    /**
     * The result serves the MergedListToListTripItemMapper key. Within this file, only
     * MergeListsInteractor requests that key.
     */
    @Override
    public Mapper get() {
      return module.provideMergedListMapper(mergedListMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific MergeListsInteractor instance.
   */
  public static final class ProvidesMergeListsInteractorProvidesAdapter extends ProvidesBinding<MergeListsInteractor> {
    /**
     * Shared module reference; provideMergedListItems builds a new MergeListsInteractor per get.
     */
    private final ProfileModule module;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<MainThread> mainThread;
    private Binding<SavedListsRepository> savedListsRepository;
    private Binding<UserAccountsRepository> userAccounts;
    /**
     * The qualified merged-list mapper binding contributed earlier in this file, filled in attach.
     */
    private Binding<Mapper> mergedListMapper;

    public ProvidesMergeListsInteractorProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor", false, "com.evsavel.app.ui.profile.ProfileModule", "providesMergeListsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the executors, the saved-lists repository, the accounts repository and the
      // merged-list mapper key. Only the last of these is contributed in this file.
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      savedListsRepository = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", ProfileModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileModule.class, getClass().getClassLoader());
      mergedListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=MergedListToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the five bindings requested in attach so the graph can validate the chain down to
     * the merged-list mapper.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadExecutor);
      getBindings.add(mainThread);
      getBindings.add(savedListsRepository);
      getBindings.add(userAccounts);
      getBindings.add(mergedListMapper);
    }

    /**
     * Argument order is executor, main thread, repository, accounts, mapper, following
     * provideMergedListItems. The types differ, so the compiler would reject a swap.
     */
    @Override
    public MergeListsInteractor get() {
      return module.provideMergedListItems(threadExecutor.get(), mainThread.get(), savedListsRepository.get(), userAccounts.get(), mergedListMapper.get());
    }
  }

  /**
   * This provides method is used to inject a specific GetUserSummaryInteractor instance.
   */
  public static final class ProvidesGetUserSummaryInteractorProvidesAdapter extends ProvidesBinding<GetUserSummaryInteractor> {
    /**
     * Shared module reference; provideDelegate is called on every get.
     */
    private final ProfileModule module;
    /**
     * Binding for the implementation class under its own unqualified key. This file does not
     * contribute that key, so another binding in the graph must supply it.
     */
    private Binding<GetUserSummaryInteractorImpl> summaryInteractor;

    /**
     * Exposes the interface key. Code asking for GetUserSummaryInteractor receives whatever
     * provideDelegate returns for the resolved implementation.
     */
    public ProvidesGetUserSummaryInteractorProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractor", false, "com.evsavel.app.ui.profile.ProfileModule", "providesGetUserSummaryInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the implementation by its full class name. This is how the interface binding
      // reaches the concrete object without naming it in the key consumers use.
      summaryInteractor = (Binding<GetUserSummaryInteractorImpl>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.interactors.GetUserSummaryInteractorImpl", ProfileModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(summaryInteractor);
    }

    /**
     * Each call resolves the implementation binding and passes that object to provideDelegate.
     * Whether consecutive calls share one instance depends on how that implementation binding is
     * scoped.
     */
    @Override
    public GetUserSummaryInteractor get() {
      return module.provideDelegate(summaryInteractor.get());
    }
  }

  /**
   * This provides method is used to inject a specific FollowUser instance.
   */
  public static final class ProvidesFollowUserProvidesAdapter extends ProvidesBinding<FollowUser> {
    /**
     * Shared module reference; provideFriendsLoader runs on each get.
     */
    private final ProfileModule module;
    /**
     * Binding for the users API data source. Among this file's adapters, only this one requests
     * it.
     */
    private Binding<UsersApiDatasource> usersApiDatasource;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<MainThread> mainThread;
    private Binding<ThreadExecutor> threadExecutor;

    /**
     * Registered under the FollowUser key as a non-singleton library binding.
     */
    public ProvidesFollowUserProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.profiles.new_profile.friends.FollowUser", false, "com.evsavel.app.ui.profile.ProfileModule", "providesFollowUser");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests four bindings, all from other modules. None of them is a Mapper or a key
     * contributed by this file.
     */
    @Override
    public void attach(Linker linker) {
      usersApiDatasource = (Binding<UsersApiDatasource>) linker.requestBinding("com.evsavel.app.datasources.UsersApiDatasource", ProfileModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileModule.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the four requested bindings for graph validation.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(usersApiDatasource);
      getBindings.add(userAccounts);
      getBindings.add(mainThread);
      getBindings.add(threadExecutor);
    }

    /**
     * Arguments go API data source, accounts, main thread, executor, matching
     * provideFriendsLoader. Note that here the main thread precedes the executor, the reverse of
     * the follower adapters below.
     */
    @Override
    public FollowUser get() {
      return module.provideFriendsLoader(usersApiDatasource.get(), userAccounts.get(), mainThread.get(), threadExecutor.get());
    }
  }

  /**
   * This provides method is used to inject a specific GetFollowersFriends instance.
   */
  public static final class ProvidesGetFollowersUsersProvidesAdapter extends ProvidesBinding<GetFollowersFriends> {
    /**
     * Shared module reference; provideFollowersFriends builds a new GetFollowersFriends per get.
     */
    private final ProfileModule module;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<MainThread> mainThread;
    /**
     * FriendMapper is requested by its own type rather than through a qualified Mapper key, so it
     * is not one of the mappers contributed here.
     */
    private Binding<FriendMapper> friendMapper;
    private Binding<FriendsRealmDatasource> friendsDatasource;
    private Binding<ProfileRepository> profileRepository;

    /**
     * The key is GetFollowersFriends, while the method name recorded for the binding is
     * providesGetFollowersUsers; only the key decides which requests this adapter answers.
     */
    public ProvidesGetFollowersUsersProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.profiles.new_profile.friends.GetFollowersFriends", false, "com.evsavel.app.ui.profile.ProfileModule", "providesGetFollowersUsers");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests six bindings, all from other modules. The same six are requested by the followings
     * adapter below.
     */
    @Override
    public void attach(Linker linker) {
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      friendMapper = (Binding<FriendMapper>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FriendMapper", ProfileModule.class, getClass().getClassLoader());
      friendsDatasource = (Binding<FriendsRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.profile.FriendsRealmDatasource", ProfileModule.class, getClass().getClassLoader());
      profileRepository = (Binding<ProfileRepository>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the six bindings requested in attach so that missing ones show up during graph
     * validation.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userAccounts);
      getBindings.add(threadExecutor);
      getBindings.add(mainThread);
      getBindings.add(friendMapper);
      getBindings.add(friendsDatasource);
      getBindings.add(profileRepository);
    }

    /**
     * Argument order is accounts, executor, main thread, friend mapper, Realm friends data source,
     * profile repository, matching provideFollowersFriends.
     */
    @Override
    public GetFollowersFriends get() {
      return module.provideFollowersFriends(userAccounts.get(), threadExecutor.get(), mainThread.get(), friendMapper.get(), friendsDatasource.get(), profileRepository.get());
    }
  }

  /**
   * This provides method is used to inject a specific GetFollowingsFriends instance.
   */
  public static final class ProvidesGetFollowingsUsersProvidesAdapter extends ProvidesBinding<GetFollowingsFriends> {
    /**
     * Shared module reference; provideFollowingsFriends builds a new GetFollowingsFriends per get.
     */
    private final ProfileModule module;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<MainThread> mainThread;
    /**
     * Same FriendMapper binding as the followers adapter. Both resolve it by type through the
     * Linker.
     */
    private Binding<FriendMapper> friendMapper;
    private Binding<FriendsRealmDatasource> friendsDatasource;
    private Binding<ProfileRepository> profileRepository;

    /**
     * This adapter matches the followers adapter except for the key it answers and the module
     * method it calls.
     */
    public ProvidesGetFollowingsUsersProvidesAdapter(ProfileModule module) {
      super("com.evsavel.app.features.profiles.new_profile.friends.GetFollowingsFriends", false, "com.evsavel.app.ui.profile.ProfileModule", "providesGetFollowingsUsers");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the same six keys as the followers adapter. Changing a dependency of one usually
     * means reviewing the other.
     */
    @Override
    public void attach(Linker linker) {
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ProfileModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ProfileModule.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ProfileModule.class, getClass().getClassLoader());
      friendMapper = (Binding<FriendMapper>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.friends.FriendMapper", ProfileModule.class, getClass().getClassLoader());
      friendsDatasource = (Binding<FriendsRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.profile.FriendsRealmDatasource", ProfileModule.class, getClass().getClassLoader());
      profileRepository = (Binding<ProfileRepository>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository", ProfileModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all six bindings for graph validation, exactly as the followers adapter does.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userAccounts);
      getBindings.add(threadExecutor);
      getBindings.add(mainThread);
      getBindings.add(friendMapper);
      getBindings.add(friendsDatasource);
      getBindings.add(profileRepository);
    }

    /**
     * Same argument order as provideFollowersFriends, but the call goes to
     * provideFollowingsFriends. Mixing up the two method names would compile while serving the
     * wrong interactor under this key.
     */
    @Override
    public GetFollowingsFriends get() {
      return module.provideFollowingsFriends(userAccounts.get(), threadExecutor.get(), mainThread.get(), friendMapper.get(), friendsDatasource.get(), profileRepository.get());
    }
  }
}
