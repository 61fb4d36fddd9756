/*
 * Registers the five provider bindings of ListChooserSearchActivityModule with Dagger's runtime
 * graph under string keys, and declares which classes the module may inject. For each provider,
 * attach asks the Linker for the bindings of that method's parameters, and getDependencies reports
 * them so the graph can be checked. get then calls the module method with the current values of
 * those bindings. attach must run before get or getDependencies, because the parameter binding
 * fields stay null until then. Every key string here must match, character for character, the keys
 * other adapters request, such as those in ListChooserSearchPresenter$$InjectAdapter.
 */
package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A manifest of {@code @Provides} methods for {@link ListChooserSearchActivityModule}.
 */
public final class ListChooserSearchActivityModule$$ModuleAdapter extends ModuleAdapter<ListChooserSearchActivityModule> {
  /**
   * Members-injection keys, each with the "members/" prefix, for the classes in the module's
   * injects attribute; the two lists must stay in step.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.evsavel.app.ui.activities.SearchActivity",
      "members/com.evsavel.app.features.search.saved_lists.ListChooserSearchPresenter",
      "members/com.evsavel.app.features.search.SearchPresenter",
  };

  /**
   * Empty, because the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * Empty, because the module includes no other modules.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ListChooserSearchActivityModule$$ModuleAdapter() {
    // The arguments after INCLUDES are, in order, overrides false, complete false and library
    // true, matching complete = false and library = true on @Module. With complete false, keys
    // such as MainThread or ThreadExecutor that this module does not provide may be bound by other
    // modules at link time.
    super(ListChooserSearchActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ListChooserSearchActivityModule module) {
    // Each provider is keyed by the fully qualified return type. When the method carries a
    // qualifier, the key is prefixed with "@javax.inject.Named(value=...)/". The two Mapper
    // providers differ only in that prefix, which is what keeps them from colliding.
    map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesBaseSearchPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesProfileListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesRealmListMapperProvidesAdapter(module));
    // This key does not name the GetSavedListsInteractor return type; injection sites ask for this same
    // string, so both sides must change together.
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", new ProvidesGetSavedListsInteractorProvidesAdapter(module));
    // ListChooserSearchPresenter$$InjectAdapter requests this exact string.
    map.contributeProvidesBinding("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractor", new ProvidesSearchSavedTripsInteractorProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesBaseSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> {
    private final ListChooserSearchActivityModule module;
    /**
     * Null until attach runs, so calling get before linking would throw a NullPointerException.
     */
    private Binding<ListChooserSearchPresenter> presenter;

    public ProvidesBaseSearchPresenterProvidesAdapter(ListChooserSearchActivityModule module) {
      // The arguments are the key, then singleton false so every get calls the module method
      // again, then the module class and method name that identify where the binding comes from.
      super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.search.saved_lists.ListChooserSearchActivityModule", "providesBaseSearchPresenter");
      this.module = module;
      // Library bindings are not reported as unused when the graph is validated, matching library
      // = true on the module.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the plain ListChooserSearchPresenter key, which
      // ListChooserSearchPresenter$$InjectAdapter supplies by building and injecting a new
      // presenter.
      presenter = (Binding<ListChooserSearchPresenter>) linker.requestBinding("com.evsavel.app.features.search.saved_lists.ListChooserSearchPresenter", ListChooserSearchActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Added to getBindings rather than injectMembersBindings, because the presenter is passed as
      // a method argument and is not injected into a field.
      getBindings.add(presenter);
    }

    @Override
    public SearchPresenter get() {
      // Each call yields a fresh presenter, because neither this binding nor the presenter's own
      // binding is a singleton.
      return module.providesBaseSearchPresenter(presenter.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesProfileListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    private final ListChooserSearchActivityModule module;
    /**
     * Set by attach to the binding keyed by the concrete mapper class.
     */
    private Binding<ProfileListViewModelToListTripItemMapper> mapper;

    public ProvidesProfileListMapperProvidesAdapter(ListChooserSearchActivityModule module) {
      super("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.search.saved_lists.ListChooserSearchActivityModule", "providesProfileListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for the concrete mapper by its class key; providesProfileListMapper then hands it out
      // under the qualified Mapper key.
      mapper = (Binding<ProfileListViewModelToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper", ListChooserSearchActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapper);
    }

    @Override
    public Mapper get() {
      // The module method returns its argument unchanged, so the Mapper handed out is the very
      // instance the linked mapper binding produced.
      return module.providesProfileListMapper(mapper.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesRealmListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
    private final ListChooserSearchActivityModule module;
    private Binding<SavedListsRealmToListTripItemMapper> mapper;

    public ProvidesRealmListMapperProvidesAdapter(ListChooserSearchActivityModule module) {
      super("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.search.saved_lists.ListChooserSearchActivityModule", "providesRealmListMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for the concrete mapper by its class name; the RealmListMapper qualifier applies only
      // to the key this adapter provides.
      mapper = (Binding<SavedListsRealmToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper", ListChooserSearchActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mapper);
    }

    @Override
    public Mapper get() {
      return module.providesRealmListMapper(mapper.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesGetSavedListsInteractorProvidesAdapter extends ProvidesBinding<GetSavedListsInteractor> {
    /**
     * get calls this module; the seven binding fields below match the seven parameters of
     * providesGetSavedListsInteractor one to one.
     */
    private final ListChooserSearchActivityModule module;
    private Binding<MainThread> mainThread;
    private Binding<ThreadExecutor> executor;
    private Binding<UserAccountsRepository> userAccountsRepository;
    private Binding<SavedListsRepository> savedListsRepository;
    private Binding<ListRepository> listRepository;
    private Binding<Mapper> profileListMapper;
    private Binding<Mapper> realmListMapper;

    public ProvidesGetSavedListsInteractorProvidesAdapter(ListChooserSearchActivityModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", false, "com.evsavel.app.features.search.saved_lists.ListChooserSearchActivityModule", "providesGetSavedListsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each request passes the module class as the requiring class, which identifies the module
      // when a key cannot be resolved.
      mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", ListChooserSearchActivityModule.class, getClass().getClassLoader());
      executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", ListChooserSearchActivityModule.class, getClass().getClassLoader());
      userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", ListChooserSearchActivityModule.class, getClass().getClassLoader());
      savedListsRepository = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", ListChooserSearchActivityModule.class, getClass().getClassLoader());
      listRepository = (Binding<ListRepository>) linker.requestBinding("com.evsavel.app.data.lists.ListRepository", ListChooserSearchActivityModule.class, getClass().getClassLoader());
      // These two keys are the ones contributed by ProvidesProfileListMapperProvidesAdapter and
      // ProvidesRealmListMapperProvidesAdapter in this same module.
      profileListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", ListChooserSearchActivityModule.class, getClass().getClassLoader());
      realmListMapper = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", ListChooserSearchActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All seven go into getBindings, because every one is a method argument that get reads.
      getBindings.add(mainThread);
      getBindings.add(executor);
      getBindings.add(userAccountsRepository);
      getBindings.add(savedListsRepository);
      getBindings.add(listRepository);
      getBindings.add(profileListMapper);
      getBindings.add(realmListMapper);
    }

    @Override
    public GetSavedListsInteractor get() {
      // The arguments follow the method signature: mainThread, executor, the account, saved-list
      // and list repositories, then the profile mapper and the realm mapper. Each call builds a
      // new GetSavedListsInteractorImpl.
      return module.providesGetSavedListsInteractor(mainThread.get(), executor.get(), userAccountsRepository.get(), savedListsRepository.get(), listRepository.get(), profileListMapper.get(), realmListMapper.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesSearchSavedTripsInteractorProvidesAdapter extends ProvidesBinding<SearchSavedTripsInteractor> {
    private final ListChooserSearchActivityModule module;
    /**
     * Holds the implementation type rather than the interface, because the module method takes
     * SearchSavedTripsInteractorImpl.
     */
    private Binding<SearchSavedTripsInteractorImpl> interactor;

    public ProvidesSearchSavedTripsInteractorProvidesAdapter(ListChooserSearchActivityModule module) {
      super("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractor", false, "com.evsavel.app.features.search.saved_lists.ListChooserSearchActivityModule", "providesSearchSavedTripsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolving this needs a binding keyed by the class name SearchSavedTripsInteractorImpl,
      // which this module does not contribute.
      interactor = (Binding<SearchSavedTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractorImpl", ListChooserSearchActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override
    public SearchSavedTripsInteractor get() {
      // Returns the implementation as the interface type, without wrapping it.
      return module.providesSearchSavedTripsInteractor(interactor.get());
    }
  }
}
