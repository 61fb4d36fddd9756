/*
 * Tells Dagger's runtime what SearchExperiencesModule offers: four provides bindings whose get
 * methods pull linked dependencies and call the matching module method. The bindings chain inside
 * the module: PoiToSearcherElementMapper is exposed under the named Mapper key, that Mapper plus
 * five outside dependencies feed providesGetUserPois, and the resulting GetUserPois together with
 * Router feeds providesSearchPresenter. It registers the same LinearLayoutManager and
 * SearchPresenter keys as MRContentSelectorModule, with different construction behind them.
 */
package com.evsavel.app.features.search.my_pois;

import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.model.mappers.Mapper;
import com.evsavel.app.model.mappers.PoiToSearcherElementMapper;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.base.executor.MainThread;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * Registers the bindings provided by {@link SearchExperiencesModule}.
 */
public final class SearchExperiencesModule$$ModuleAdapter extends ModuleAdapter<SearchExperiencesModule> {
  /**
   * ExperiencesSearchPresenter is the key used by the ExperiencesSearchPresenter inject adapter.
   */
  private static final String[] INJECT_TYPES = { 
      "members/com.evsavel.app.ui.activities.SearchActivity",
      "members/com.evsavel.app.features.search.my_pois.ExperiencesSearchPresenter",
      "members/com.evsavel.app.features.search.SearchPresenter",
  };
  /**
   * No static injections or included modules; MainThread, SharedPreferenceManager,
   * UserPoisRepository, ThreadExecutor, UserAccountsRepository, Router and
   * PoiToSearcherElementMapper all have to be bound by other modules in the graph or by their own
   * inject adapters.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public SearchExperiencesModule$$ModuleAdapter() {
    // overrides=false, complete=false and library=true, as in the @Module annotation;
    // complete=false is what lets those outside keys stay unresolved when this module is checked
    // on its own.
    super(SearchExperiencesModule.class, INJECT_TYPES, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getBindings(BindingsGroup map, SearchExperiencesModule module) {
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
    // The key carries the @Named qualifier as a prefix; only a request with this exact prefixed
    // string finds it, and a plain Mapper request would look for a different, unqualified binding.
    map.contributeProvidesBinding("@javax.inject.Named(value=PoiSearchMapper)/com.evsavel.app.model.mappers.Mapper", new ProvidesProfilePoiMapperProvidesAdapter(module));
    // The GetUserPois is registered under the GetUserPois key; the presenter binding and
    // ExperiencesSearchPresenter$$InjectAdapter both request this string.
    map.contributeProvidesBinding("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", new ProvidesGetUserPoisProvidesAdapter(module));
    // Same SearchPresenter key MRContentSelectorModule registers, so which implementation a graph
    // returns depends on which of the two modules it contains.
    map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesSearchPresenterProvidesAdapter(module));
  }

  /**
   * Not singleton, like the other bindings here, so each request builds a new LinearLayoutManager
   * from the module's Context.
   */
  public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager>  {
    private final SearchExperiencesModule module;

    public ProvidesLayoutManagerProvidesAdapter(SearchExperiencesModule module) {
      super("android.support.v7.widget.LinearLayoutManager", false, "com.evsavel.app.features.search.my_pois.SearchExperiencesModule", "providesLayoutManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LinearLayoutManager get() {
      return module.providesLayoutManager();
    }

  }

  /**
   * Exposes the PoiToSearcherElementMapper instance under the qualified Mapper key; the module
   * method returns its argument, so no new mapper is created here.
   */
  public static final class ProvidesProfilePoiMapperProvidesAdapter extends ProvidesBinding<Mapper>  {
    private final SearchExperiencesModule module;
    private Binding<PoiToSearcherElementMapper> poiMapperProvider;

    public ProvidesProfilePoiMapperProvidesAdapter(SearchExperiencesModule module) {
      super("@javax.inject.Named(value=PoiSearchMapper)/com.evsavel.app.model.mappers.Mapper", false, "com.evsavel.app.features.search.my_pois.SearchExperiencesModule", "providesProfilePoiMapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requested by concrete class name, so PoiToSearcherElementMapper must be resolvable through
      // its own binding.
      poiMapperProvider = (Binding<PoiToSearcherElementMapper>) linker.requestBinding("com.evsavel.app.model.mappers.PoiToSearcherElementMapper", SearchExperiencesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(poiMapperProvider);
    }

    @Override
    public Mapper get() {
      return module.providesProfilePoiMapper(poiMapperProvider.get());
    }

  }

  /**
   * Provides GetUserPois through providesGetUserPois, which needs six linked dependencies, one of
   * them the qualified Mapper bound just above.
   */
  public static final class ProvidesGetUserPoisProvidesAdapter extends ProvidesBinding<GetUserPois>  {
    private final SearchExperiencesModule module;
    private Binding<MainThread> mainThreadProvider;
    private Binding<SharedPreferenceManager> preferenceManagerProvider;
    private Binding<UserPoisRepository> userPoisRepositoryProvider;
    private Binding<ThreadExecutor> threadExecutorProvider;
    private Binding<Mapper> profilePoiMapperProvider;
    private Binding<UserAccountsRepository> userAccountsRepositoryProvider;

    public ProvidesGetUserPoisProvidesAdapter(SearchExperiencesModule module) {
      super("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", false, "com.evsavel.app.features.search.my_pois.SearchExperiencesModule", "providesGetUserPois");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      mainThreadProvider = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", SearchExperiencesModule.class, getClass().getClassLoader());
      preferenceManagerProvider = (Binding<SharedPreferenceManager>) linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", SearchExperiencesModule.class, getClass().getClassLoader());
      userPoisRepositoryProvider = (Binding<UserPoisRepository>) linker.requestBinding("com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRepository", SearchExperiencesModule.class, getClass().getClassLoader());
      threadExecutorProvider = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SearchExperiencesModule.class, getClass().getClassLoader());
      // Must repeat the qualified key of the mapper binding character for character; the field is
      // a raw Mapper because the key string, not the generic type, selects the binding.
      profilePoiMapperProvider = (Binding<Mapper>) linker.requestBinding("@javax.inject.Named(value=PoiSearchMapper)/com.evsavel.app.model.mappers.Mapper", SearchExperiencesModule.class, getClass().getClassLoader());
      userAccountsRepositoryProvider = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", SearchExperiencesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six keys are reported so graph validation can trace GetUserPois back to the mapper
      // binding and to the outside dependencies.
      getBindings.add(mainThreadProvider);
      getBindings.add(preferenceManagerProvider);
      getBindings.add(userPoisRepositoryProvider);
      getBindings.add(threadExecutorProvider);
      getBindings.add(profilePoiMapperProvider);
      getBindings.add(userAccountsRepositoryProvider);
    }

    @Override
    public GetUserPois get() {
      // The six values are fetched in the module method's parameter order, and each call yields a
      // new load task because the binding is not singleton.
      return module.providesGetUserPois(mainThreadProvider.get(), preferenceManagerProvider.get(), userPoisRepositoryProvider.get(), threadExecutorProvider.get(), profilePoiMapperProvider.get(), userAccountsRepositoryProvider.get());
    }

  }

  /**
   * Provides the SearchPresenter key by calling providesSearchPresenter with a Router and the
   * GetUserPois from this module.
   */
  public static final class ProvidesSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter>  {
    private final SearchExperiencesModule module;
    private Binding<Router> routerProvider;
    private Binding<GetUserPois> getUserPoisProvider;

    public ProvidesSearchPresenterProvidesAdapter(SearchExperiencesModule module) {
      super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.search.my_pois.SearchExperiencesModule", "providesSearchPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      routerProvider = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", SearchExperiencesModule.class, getClass().getClassLoader());
      // Links to the GetUserPois key registered by this module, not to the GetUserPois type
      // name.
      getUserPoisProvider = (Binding<GetUserPois>) linker.requestBinding("com.evsavel.app.features.profiles.user_pois.interactors.GetUserPois", SearchExperiencesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(routerProvider);
      getBindings.add(getUserPoisProvider);
    }

    @Override
    public SearchPresenter get() {
      // Returns the presenter exactly as the module method built it; this binding runs no member
      // injection, whereas ExperiencesSearchPresenter$$InjectAdapter does when the presenter is
      // requested by its own class key.
      return module.providesSearchPresenter(routerProvider.get(), getUserPoisProvider.get());
    }

  }

}
