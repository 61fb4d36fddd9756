package com.evsavel.app.features.search.saved_lists;

import com.evsavel.app.features.savedtrips.repository.SavedListsRepository;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper;
import com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.base.executor.BackgroundExecutor;
import dagger.internal.BindingsGroup;
import dagger.internal.Binding;
import com.evsavel.app.data.lists.ListRepository;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class FilterSavedListsSearchActivityModule$$ModuleAdapter extends ModuleAdapter<FilterSavedListsSearchActivityModule> {
  /**
   * The "members/" prefix marks members-injection keys; they have to match the classes listed in
   * the module's injects attribute.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SearchActivity", "members/com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchPresenter", "members/com.evsavel.app.features.search.SearchPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FilterSavedListsSearchActivityModule$$ModuleAdapter() {
    // The flags follow the annotation: no static injections, no overrides, complete=false and
    // library=true.
    super(FilterSavedListsSearchActivityModule.class, INJECTS, STATIC_INJECTIONS, false,
        INCLUDES, false, true);
  }

  @Override public void getBindings(BindingsGroup map, FilterSavedListsSearchActivityModule module) {
    contributeBindings(map, module);
  }

  /**
   * Each key here must equal the key another binding requests through linker.requestBinding, or
   * linking fails for that dependency.
   */
  public void contributeBindings(BindingsGroup map,
      FilterSavedListsSearchActivityModule module) {
    map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesBaseSearchPresenterProvidesAdapter(module));
    // A qualified key takes the form "@annotation/type"; a mapper requested under any other name
    // will not resolve to this binding.
    map.contributeProvidesBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesProfileListMapperProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesRealmListMapperProvidesAdapter(module));
    // The interactor is registered under this GetSavedListsInteractor key, not under
    // GetSavedListsInteractor's own name; the presenter's inject adapter requests that same string.
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", new ProvidesGetSavedListsInteractorProvidesAdapter(module));
    // Registered under the SearchSavedTripsInteractor key;
    // FilterSavedListsSearchPresenter$$InjectAdapter requests the same string for
    // searchSavedTripsInteractor.
    map.contributeProvidesBinding("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractor", new ProvidesSearchSavedTripsInteractorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SearchPresenter>} implementation which satisfies
   * a Dagger {@code @Provides} method. This implementation calls through
   * to the {@link com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule#providesBaseSearchPresenter(FilterSavedListsSearchPresenter)} application module
   * method to supply a value for this binding.
   */
  public static final class ProvidesBaseSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> {
     /**
      * The module instance that get() calls back into; the binding field stays null until attach
      * runs.
      */
     private final FilterSavedListsSearchActivityModule module;
     private  Binding<FilterSavedListsSearchPresenter> presenterBinding;


    public ProvidesBaseSearchPresenterProvidesAdapter(FilterSavedListsSearchActivityModule module) {
      // The false argument makes the binding unscoped, so each get() calls the provides method
      // again.
      super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule", "providesBaseSearchPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Obtains the {@code Binding<FilterSavedListsSearchPresenter>} for injecting
     * arguments of the {@code @Provides} method.
     *
     * @param linker the binding linker
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
       // The requested key must be the presenter's provision key, not its "members/" key, so that
       // a constructed instance comes back.
       presenterBinding = (Binding<FilterSavedListsSearchPresenter>) linker.requestBinding("com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchPresenter", FilterSavedListsSearchActivityModule.class, ProvidesBaseSearchPresenterProvidesAdapter.class.getClassLoader());
    }

    /**
     * Reports the dependencies of this binding to the supplied set.
     * This binding declares dependencies on arguments of the application
     * module's method.
     *
     * @param getBindings the injection getBindings to add to
     * @param injectMembersBindings the injectMembers to add to
     */
    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
       getBindings.add(presenterBinding);
    }

    @Override public SearchPresenter get() {
      // Fails with a NullPointerException if attach has not run before get().
      return module.providesBaseSearchPresenter(presenterBinding.get());
    }
  }

  /**
   * A {@code Binding<Mapper>} implementation which satisfies
   * a Dagger {@code @Provides} method. This implementation calls through
   * to the {@link com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule#providesProfileListMapper(ProfileListViewModelToListTripItemMapper)} application module
   * method to supply a value for this binding.
   */
  public static final class ProvidesProfileListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
     private final FilterSavedListsSearchActivityModule module;
     private  Binding<ProfileListViewModelToListTripItemMapper> profileListMapperBinding;


    public ProvidesProfileListMapperProvidesAdapter(FilterSavedListsSearchActivityModule module) {
      // This key has to match the @Named key that ProvidesGetSavedListsInteractorProvidesAdapter
      // requests for profileListMapperBinding.
      super("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule", "providesProfileListMapper");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Obtains the {@code Binding<ProfileListViewModelToListTripItemMapper>} for injecting
     * arguments of the {@code @Provides} method.
     *
     * @param linker the binding linker
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
       profileListMapperBinding = (Binding<ProfileListViewModelToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.ProfileListViewModelToListTripItemMapper", FilterSavedListsSearchActivityModule.class, ProvidesProfileListMapperProvidesAdapter.class.getClassLoader());
    }

    /**
     * Reports the dependencies of this binding to the supplied set.
     * This binding declares dependencies on arguments of the application
     * module's method.
     *
     * @param getBindings the injection getBindings to add to
     * @param injectMembersBindings the injectMembers to add to
     */
    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
       getBindings.add(profileListMapperBinding);
    }

    @Override public Mapper get() {
      return module.providesProfileListMapper(profileListMapperBinding.get());
    }
  }

  /**
   * A {@code Binding<Mapper>} implementation which satisfies
   * a Dagger {@code @Provides} method. This implementation calls through
   * to the {@link com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule#providesRealmListMapper(SavedListsRealmToListTripItemMapper)} application module
   * method to supply a value for this binding.
   */
  public static final class ProvidesRealmListMapperProvidesAdapter extends ProvidesBinding<Mapper> {
     private final FilterSavedListsSearchActivityModule module;
     private  Binding<SavedListsRealmToListTripItemMapper> realmListMapperBinding;


    public ProvidesRealmListMapperProvidesAdapter(FilterSavedListsSearchActivityModule module) {
      // This key has to match the @Named key requested for realmListMapperBinding.
      super("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule", "providesRealmListMapper");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Obtains the {@code Binding<SavedListsRealmToListTripItemMapper>} for injecting
     * arguments of the {@code @Provides} method.
     *
     * @param linker the binding linker
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
       realmListMapperBinding = (Binding<SavedListsRealmToListTripItemMapper>) linker.requestBinding("com.evsavel.app.model.mappers.SavedListsRealmToListTripItemMapper", FilterSavedListsSearchActivityModule.class, ProvidesRealmListMapperProvidesAdapter.class.getClassLoader());
    }

    /**
     * Reports the dependencies of this binding to the supplied set.
     * This binding declares dependencies on arguments of the application
     * module's method.
     *
     * @param getBindings the injection getBindings to add to
     * @param injectMembersBindings the injectMembers to add to
     */
    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
       getBindings.add(realmListMapperBinding);
    }

    @Override public Mapper get() {
      return module.providesRealmListMapper(realmListMapperBinding.get());
    }
  }

  /**
   * A {@code Binding<GetSavedListsInteractor>} implementation which satisfies
   * a Dagger {@code @Provides} method. This implementation calls through
   * to the {@link com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule#providesGetSavedListsInteractor(MainThread, BackgroundExecutor, UserAccountsRepository, SavedListsRepository, ListRepository, Mapper, Mapper)} application module
   * method to supply a value for this binding.
   */
  public static final class ProvidesGetSavedListsInteractorProvidesAdapter extends ProvidesBinding<GetSavedListsInteractor> {
     private final FilterSavedListsSearchActivityModule module;
     private  Binding<MainThread> mainThreadBinding;
     private  Binding<BackgroundExecutor> threadExecutorBinding;
     private  Binding<UserAccountsRepository> userAccountsRepositoryBinding;
     private  Binding<SavedListsRepository> savedListsRepositoryBinding;
     private  Binding<ListRepository> listRepositoryBinding;
     private  Binding<Mapper> profileListMapperBinding;
     private  Binding<Mapper> realmListMapperBinding;


    public ProvidesGetSavedListsInteractorProvidesAdapter(FilterSavedListsSearchActivityModule module) {
      // The key differs from the GetSavedListsInteractor return type; injection points have to ask for the
      // GetSavedListsInteractor key to get this binding.
      super("com.evsavel.app.features.savedtrips.interactors.GetSavedListsInteractor", false, "com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule", "providesGetSavedListsInteractor");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Obtains the bindings for injecting
     * arguments of the {@code @Provides} method.
     *
     * @param linker the binding linker
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
       // The keys requested here name other packages than the imported types, so whichever module
       // supplies them has to register under these exact strings.
       mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", FilterSavedListsSearchActivityModule.class, ProvidesGetSavedListsInteractorProvidesAdapter.class.getClassLoader());
       threadExecutorBinding = (Binding<BackgroundExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", FilterSavedListsSearchActivityModule.class, ProvidesGetSavedListsInteractorProvidesAdapter.class.getClassLoader());
       userAccountsRepositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", FilterSavedListsSearchActivityModule.class, ProvidesGetSavedListsInteractorProvidesAdapter.class.getClassLoader());
       savedListsRepositoryBinding = (Binding<SavedListsRepository>) linker.requestBinding("com.evsavel.app.features.savedtrips.repository.SavedListsRepository", FilterSavedListsSearchActivityModule.class, ProvidesGetSavedListsInteractorProvidesAdapter.class.getClassLoader());
       listRepositoryBinding = (Binding<ListRepository>) linker.requestBinding("com.evsavel.app.data.lists.ListRepository", FilterSavedListsSearchActivityModule.class, ProvidesGetSavedListsInteractorProvidesAdapter.class.getClassLoader());
       // The two mapper keys are the same qualified strings this module registers in
       // contributeBindings.
       profileListMapperBinding = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=ProfileListViewModelToListTripItemMapper)/com.evsavel.app.model.mappers.Mapper", FilterSavedListsSearchActivityModule.class, ProvidesGetSavedListsInteractorProvidesAdapter.class.getClassLoader());
       realmListMapperBinding = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=RealmListMapper)/com.evsavel.app.model.mappers.Mapper", FilterSavedListsSearchActivityModule.class, ProvidesGetSavedListsInteractorProvidesAdapter.class.getClassLoader());
    }

    /**
     * Reports the dependencies of this binding to the supplied set.
     * This binding declares dependencies on arguments of the application
     * module's method.
     *
     * @param getBindings the injection getBindings to add to
     * @param injectMembersBindings the injectMembers to add to
     */
    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
       // Reporting every argument lets the graph validate and link the whole chain before get() is
       // first called.
       getBindings.add(mainThreadBinding);
       getBindings.add(threadExecutorBinding);
       getBindings.add(userAccountsRepositoryBinding);
       getBindings.add(savedListsRepositoryBinding);
       getBindings.add(listRepositoryBinding);
       getBindings.add(profileListMapperBinding);
       getBindings.add(realmListMapperBinding);
    }

    @Override public GetSavedListsInteractor get() {
      // The arguments are passed in the declared parameter order; swapping the two Mapper
      // arguments would still compile but hand each mapper to the wrong slot.
      return module.providesGetSavedListsInteractor(mainThreadBinding.get(), threadExecutorBinding.get(), userAccountsRepositoryBinding.get(), savedListsRepositoryBinding.get(), listRepositoryBinding.get(), profileListMapperBinding.get(), realmListMapperBinding.get());
    }
  }

  /**
   * A {@code Binding<SearchSavedTripsInteractor>} implementation which satisfies
   * a Dagger {@code @Provides} method. This implementation calls through
   * to the {@link com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule#providesSearchSavedTripsInteractor(SearchSavedTripsInteractorImpl)} application module
   * method to supply a value for this binding.
   */
  public static final class ProvidesSearchSavedTripsInteractorProvidesAdapter extends ProvidesBinding<SearchSavedTripsInteractor> {
     private final FilterSavedListsSearchActivityModule module;
     private  Binding<SearchSavedTripsInteractorImpl> implBinding;


    public ProvidesSearchSavedTripsInteractorProvidesAdapter(FilterSavedListsSearchActivityModule module) {
      super("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractor", false, "com.evsavel.app.features.search.saved_lists.FilterSavedListsSearchActivityModule", "providesSearchSavedTripsInteractor");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Obtains the {@code Binding<SearchSavedTripsInteractorImpl>} for injecting
     * arguments of the {@code @Provides} method.
     *
     * @param linker the binding linker
     */
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
       implBinding = (Binding<SearchSavedTripsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.search.saved_lists.SearchSavedTripsInteractorImpl", FilterSavedListsSearchActivityModule.class, ProvidesSearchSavedTripsInteractorProvidesAdapter.class.getClassLoader());
    }

    /**
     * Reports the dependencies of this binding to the supplied set.
     * This binding declares dependencies on arguments of the application
     * module's method.
     *
     * @param getBindings the injection getBindings to add to
     * @param injectMembersBindings the injectMembers to add to
     */
    @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
       getBindings.add(implBinding);
    }

    @Override public SearchSavedTripsInteractor get() {
      return module.providesSearchSavedTripsInteractor(implBinding.get());
    }
  }
}
