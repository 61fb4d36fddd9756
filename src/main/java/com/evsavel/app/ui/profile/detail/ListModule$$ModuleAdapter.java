/*
 * Registers ListModule's provides methods with Dagger 1's runtime graph as string-keyed bindings.
 * getBindings adds one ProvidesBinding per method. When the graph links, each binding's attach
 * asks the Linker for its dependencies by key, and getDependencies reports them. get() then
 * fetches each dependency and calls the matching ListModule method. The bindings form a chain: the
 * presenter binding needs the four interactor bindings, three of those need the Named Mapper
 * bindings, and those wrap concrete mapper classes resolved outside this module. Key strings,
 * argument order and module flags must stay in step with ListModule.
 */
package com.evsavel.app.ui.profile.detail;

import com.evsavel.app.base.repository.datasource.ListsDataSource;
import com.evsavel.app.core.tracking.EvsavelProfileTracker;
import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.MergedListToListTripItemMapper;
import com.evsavel.app.model.mappers.ProfileListTripItemToProfileListViewModelMapper;
import com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;
import com.evsavel.app.navigation.Router;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.utils.FilesUtils;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor;
import com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository;
import com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A manifest of {@link ListModule}.
 *
 * This module contains 8 provided bindings.
 *
 */
public final class ListModule$$ModuleAdapter extends ModuleAdapter<ListModule> {
  /**
   * Keys of the four classes this module may inject members into. The "members/" prefix marks a
   * members-injection key rather than a provided type, and the list mirrors the injects array on
   * ListModule.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.profile.detail.ProfileRiverDetailActivity", "members/com.evsavel.app.ui.profile.detail.ProfileRiverListsDetailActivity", "members/com.evsavel.app.ui.profile.detail.ProfileListsRiverDetailPresenter", "members/com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", };
  /**
   * There are no static injections and no included modules, so every binding this module
   * contributes comes from the eight adapters below.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  /**
   * overrides false means these bindings may not replace bindings with the same key. complete
   * false lets dependencies such as MainThread or Router come from other modules. library true
   * tolerates bindings that nothing in the graph consumes.
   */
  public ListModule$$ModuleAdapter() {
    super(ListModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  /**
   * Returns a fresh ListModule, built through its implicit no-argument constructor, whose provides
   * methods the adapters call.
   */
  @Override
  public ListModule newModule() {
    return new ListModule();
  }

  /**
   * Registers each adapter under the string key other bindings use to find it. All eight share the
   * one module instance passed in, so every get() routes to that object's methods.
   */
  @Override
  public void getBindings(BindingsGroup map, ListModule module) {
    // Qualified keys take the form "@javax.inject.Named(value=Name)/type", so the three Mapper
    // bindings differ only in the Named value. A dependent must request the key spelled exactly
    // the same way, as the interactor adapters below do.
    map.contributeProvidesBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesProfileListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesRealmListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", new ProvidesGetSavedListsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", new ProvidesDeleteDownloadedListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor", new ProvidesRemoveSavedListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=MergedListToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesMergedListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor", new ProvidesMergeListsInteractorProvidesAdapter(module));
    // Bound under the abstract ProfileDetailPresenter type. Its value is whatever
    // providesProfileListsRiverDetailPresenter returns, a ProfileListsRiverDetailPresenter.
    map.contributeProvidesBinding("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", new ProvidesProfileListsRiverDetailPresenterProvidesAdapter(module));
  }

  /**
   * A provides method binding.
   *
   */
  public static final class ProvidesProfileListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Module instance whose provides method get() invokes; set once at construction.
     */
    private final ListModule module;
    /**
     * Null until attach runs, so get() relies on the linker having attached this binding first.
     */
    private Binding<ProfileListViewModelToListTripItemMapper> profileMapperSource;

    public ProvidesProfileListMapperProvidesAdapter(ListModule module) {
      // Passes this binding's own key, NOT_SINGLETON so each get() calls the provides method
      // again, and the module and method names that identify where the binding comes from.
      super("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", NOT_SINGLETON, "com.evsavel.app.ui.profile.detail.ListModule", "providesProfileListMapper");
      this.module = module;
      // Library binding, matching library = true on the module, so the graph accepts it even if
      // nothing consumes it.
      setLibrary(true);
    }

    /**
     * Resolves the unqualified concrete mapper key through the linker. ListModule provides no
     * binding for that type, so the value must come from elsewhere in the graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      profileMapperSource = (Binding<ProfileListViewModelToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper", ListModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the single dependency. injectMembersBindings is left untouched because this binding
     * injects no members.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(profileMapperSource);
    }

    /**
     * Fetches the concrete mapper and passes it to providesProfileListMapper, which returns it
     * typed as a plain Mapper.
     */
    @Override
    public Mapper get() {
      return module.providesProfileListMapper(profileMapperSource.get());
    }
  }

  /**
   * A provides method binding.
   *
   */
  public static final class ProvidesRealmListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Same pattern as the profile-list mapper adapter, for the saved-lists Realm mapper under the
     * RealmListMapper qualifier.
     */
    private final ListModule module;
    private Binding<SavedListsRealmToListTripItemMapper> realmMapperSource;

    public ProvidesRealmListMapperProvidesAdapter(ListModule module) {
      super("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", NOT_SINGLETON, "com.evsavel.app.ui.profile.detail.ListModule", "providesRealmListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests SavedListsRealmToListTripItemMapper by its unqualified class key.
      realmMapperSource = (Binding<SavedListsRealmToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper", ListModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(realmMapperSource);
    }

    @Override
    public Mapper get() {
      // Returns what providesRealmListMapper yields for the resolved mapper, which is the same
      // object it was given.
      return module.providesRealmListMapper(realmMapperSource.get());
    }
  }

  /**
   * A provides method binding.
   *
   */
  public static final class ProvidesGetSavedListsInteractorProvidesAdapter extends ProvidesBinding<GetSavedListsInteractor> {
    private final ListModule module;
    private Binding<MainThread> mainThread;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<SavedListsRepository> savedListsRepository;
    private Binding<ListRepository> listRepository;
    /**
     * Both mapper fields are raw Mapper bindings. Only the Named key each one requests in attach
     * tells the profile-list mapper apart from the Realm one.
     */
    private Binding<Mapper> profileListMapper;
    private Binding<Mapper> realmListMapper;

    public ProvidesGetSavedListsInteractorProvidesAdapter(ListModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", NOT_SINGLETON, "com.evsavel.app.ui.profile.detail.ListModule", "providesGetSavedListsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The five unqualified keys are not provided by ListModule and must come from another
      // module. The two Named keys resolve to adapters registered in getBindings above.
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ListModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ListModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ListModule.class, getClass().getClassLoader());
      savedListsRepository = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", ListModule.class, getClass().getClassLoader());
      listRepository = (Binding<ListRepository>) linker.requestBinding("com.evsavel.app.data.lists.ListRepository", ListModule.class, getClass().getClassLoader());
      profileListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", ListModule.class, getClass().getClassLoader());
      realmListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", ListModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares all seven dependencies so the graph knows the full set this binding needs before
      // get() runs.
      getBindings.add(mainThread);
      getBindings.add(threadExecutor);
      getBindings.add(userAccounts);
      getBindings.add(savedListsRepository);
      getBindings.add(listRepository);
      getBindings.add(profileListMapper);
      getBindings.add(realmListMapper);
    }

    @Override
    public GetSavedListsInteractor get() {
      // Argument order must match providesGetSavedListsInteractor: mainThread before
      // threadExecutor, then accounts, the two repositories, and the profile-list mapper before
      // the Realm mapper. Swapping the two mapper values would still compile, since both are raw
      // Mapper.
      return module.providesGetSavedListsInteractor(mainThread.get(), threadExecutor.get(), userAccounts.get(), savedListsRepository.get(), listRepository.get(), profileListMapper.get(), realmListMapper.get());
    }
  }

  /**
   * A provides method binding.
   *
   */
  public static final class ProvidesDeleteDownloadedListInteractorProvidesAdapter extends ProvidesBinding<DeleteDownloadedListInteractor> {
    /**
     * Five unqualified dependencies, none of them provided by ListModule.
     */
    private final ListModule module;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<MainThread> mainThread;
    private Binding<ListsDataSource> listsDataSource;
    private Binding<SavedListsRealmDatasource> realmDatasource;
    private Binding<FilesUtils> filesUtils;

    public ProvidesDeleteDownloadedListInteractorProvidesAdapter(ListModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", NOT_SINGLETON, "com.evsavel.app.ui.profile.detail.ListModule", "providesDeleteDownloadedListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // threadExecutor is requested first, mirroring the parameter order of
      // providesDeleteDownloadedListInteractor.
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ListModule.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ListModule.class, getClass().getClassLoader());
      listsDataSource = (Binding<ListsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", ListModule.class, getClass().getClassLoader());
      realmDatasource = (Binding<SavedListsRealmDatasource>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource", ListModule.class, getClass().getClassLoader());
      filesUtils = (Binding<FilesUtils>) linker.requestBinding("com.evsavel.app.utils.FilesUtils", ListModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadExecutor);
      getBindings.add(mainThread);
      getBindings.add(listsDataSource);
      getBindings.add(realmDatasource);
      getBindings.add(filesUtils);
    }

    @Override
    public DeleteDownloadedListInteractor get() {
      // threadExecutor goes before mainThread, the order providesDeleteDownloadedListInteractor
      // declares.
      return module.providesDeleteDownloadedListInteractor(threadExecutor.get(), mainThread.get(), listsDataSource.get(), realmDatasource.get(), filesUtils.get());
    }
  }

  /**
   * A provides method binding.
   *
   */
  public static final class ProvidesRemoveSavedListInteractorProvidesAdapter extends ProvidesBinding<RemoveSavedListInteractor> {
    /**
     * Besides the shared executor, main thread, saved-lists and account dependencies, this binding
     * needs ProfileRepository and the profile-list Mapper.
     */
    private final ListModule module;
    private Binding<MainThread> mainThread;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<SavedListsRepository> savedListsRepository;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<ProfileRepository> profileRepository;
    private Binding<Mapper> profileListMapper;

    public ProvidesRemoveSavedListInteractorProvidesAdapter(ListModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor", NOT_SINGLETON, "com.evsavel.app.ui.profile.detail.ListModule", "providesRemoveSavedListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ListModule.class, getClass().getClassLoader());
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ListModule.class, getClass().getClassLoader());
      savedListsRepository = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", ListModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ListModule.class, getClass().getClassLoader());
      profileRepository = (Binding<ProfileRepository>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.ProfileRepository", ListModule.class, getClass().getClassLoader());
      // Uses the same Named key as the GetSavedListsInteractor adapter, so both interactors get
      // their mapper through the one ProvidesProfileListMapperProvidesAdapter.
      profileListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", ListModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mainThread);
      getBindings.add(threadExecutor);
      getBindings.add(savedListsRepository);
      getBindings.add(userAccounts);
      getBindings.add(profileRepository);
      getBindings.add(profileListMapper);
    }

    @Override
    public RemoveSavedListInteractor get() {
      // Builds through providesRemoveSavedListInteractor, which returns a SaveListItemTask. Here
      // mainThread comes first.
      return module.providesRemoveSavedListInteractor(mainThread.get(), threadExecutor.get(), savedListsRepository.get(), userAccounts.get(), profileRepository.get(), profileListMapper.get());
    }
  }

  /**
   * A provides method binding.
   *
   */
  public static final class ProvidesMergedListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    /**
     * Third Named mapper binding, exposing MergedListToListTripItemMapper as a raw Mapper.
     */
    private final ListModule module;
    private Binding<MergedListToListTripItemMapper> mergedListMapperSource;

    public ProvidesMergedListMapperProvidesAdapter(ListModule module) {
      super("@javax.inject.Named(value=MergedListToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", NOT_SINGLETON, "com.evsavel.app.ui.profile.detail.ListModule", "providesMergedListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      mergedListMapperSource = (Binding<MergedListToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.MergedListToListTripItemMapper", ListModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mergedListMapperSource);
    }

    @Override
    public Mapper get() {
      // Delegates to providesMergedListMapper with the resolved concrete mapper.
      return module.providesMergedListMapper(mergedListMapperSource.get());
    }
  }

  /**
   * A provides method binding.
   *
   */
  public static final class ProvidesMergeListsInteractorProvidesAdapter extends ProvidesBinding<MergeListsInteractor> {
    private final ListModule module;
    private Binding<ThreadExecutor> threadExecutor;
    private Binding<MainThread> mainThread;
    private Binding<SavedListsRepository> savedListsRepository;
    private Binding<UserAccountsRepository> userAccounts;
    /**
     * Resolved from the MergedListToListTripItemMapper Named key; no other binding in this module
     * requests that qualifier.
     */
    private Binding<Mapper> mergedListMapper;

    public ProvidesMergeListsInteractorProvidesAdapter(ListModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor", NOT_SINGLETON, "com.evsavel.app.ui.profile.detail.ListModule", "providesMergeListsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ListModule.class, getClass().getClassLoader());
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ListModule.class, getClass().getClassLoader());
      savedListsRepository = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", ListModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ListModule.class, getClass().getClassLoader());
      mergedListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=MergedListToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", ListModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Five dependencies. As in the other adapters, nothing is added to injectMembersBindings.
      getBindings.add(threadExecutor);
      getBindings.add(mainThread);
      getBindings.add(savedListsRepository);
      getBindings.add(userAccounts);
      getBindings.add(mergedListMapper);
    }

    @Override
    public MergeListsInteractor get() {
      // Positional call following MergeListsInteractorImpl's order, with threadExecutor first and mainThread
      // second.
      return module.providesMergeListsInteractor(threadExecutor.get(), mainThread.get(), savedListsRepository.get(), userAccounts.get(), mergedListMapper.get());
    }
  }

  /**
   * A provides method binding.
   *
   */
  public static final class ProvidesProfileListsRiverDetailPresenterProvidesAdapter extends ProvidesBinding<ProfileDetailPresenter> {
    /**
     * Depends on the four interactor bindings registered in this module, so resolving it pulls in
     * their dependencies and mappers in turn.
     */
    private final ListModule module;
    private Binding<Router> router;
    private Binding<GetSavedListsInteractor> savedListsInteractor;
    private Binding<UserAccountsRepository> userAccounts;
    private Binding<DeleteDownloadedListInteractor> deleteListInteractor;
    private Binding<RemoveSavedListInteractor> removeListInteractor;
    private Binding<MergeListsInteractor> mergeListsInteractor;
    private Binding<EvsavelProfileTracker> profileTracker;
    private Binding<ProfileListTripItemToProfileListViewModelMapper> profileMapper;

    public ProvidesProfileListsRiverDetailPresenterProvidesAdapter(ListModule module) {
      super("com.evsavel.app.ui.profile.detail.ProfileDetailPresenter", NOT_SINGLETON, "com.evsavel.app.ui.profile.detail.ListModule", "providesProfileListsRiverDetailPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The four interactor keys resolve to adapters in getBindings above. Router,
      // UserAccountsRepository, EvsavelProfileTracker and the view-model mapper must come from
      // elsewhere.
      router = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", ListModule.class, getClass().getClassLoader());
      savedListsInteractor = (Binding<GetSavedListsInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", ListModule.class, getClass().getClassLoader());
      userAccounts = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ListModule.class, getClass().getClassLoader());
      deleteListInteractor = (Binding<DeleteDownloadedListInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", ListModule.class, getClass().getClassLoader());
      removeListInteractor = (Binding<RemoveSavedListInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.RemoveSavedListInteractor", ListModule.class, getClass().getClassLoader());
      mergeListsInteractor = (Binding<MergeListsInteractor>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.MergeListsInteractor", ListModule.class, getClass().getClassLoader());
      profileTracker = (Binding<EvsavelProfileTracker>) linker.requestBinding("com.evsavel.app.core.tracking.EvsavelProfileTracker", ListModule.class, getClass().getClassLoader());
      // An unqualified concrete mapper type, unlike the Named Mapper keys the interactors use.
      profileMapper = (Binding<ProfileListTripItemToProfileListViewModelMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileListTripItemToProfileListViewModelMapper", ListModule.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring all eight lets the graph link the whole interactor chain beneath this presenter.
      getBindings.add(router);
      getBindings.add(savedListsInteractor);
      getBindings.add(userAccounts);
      getBindings.add(deleteListInteractor);
      getBindings.add(removeListInteractor);
      getBindings.add(mergeListsInteractor);
      getBindings.add(profileTracker);
      getBindings.add(profileMapper);
    }

    @Override
    public ProfileDetailPresenter get() {
      // Each call builds a new presenter. Because the interactor bindings are also NOT_SINGLETON
      // and their provides methods construct new objects, each call also yields new interactor
      // instances.
      return module.providesProfileListsRiverDetailPresenter(router.get(), savedListsInteractor.get(), userAccounts.get(), deleteListInteractor.get(), removeListInteractor.get(), mergeListsInteractor.get(), profileTracker.get(), profileMapper.get());
    }
  }
}
