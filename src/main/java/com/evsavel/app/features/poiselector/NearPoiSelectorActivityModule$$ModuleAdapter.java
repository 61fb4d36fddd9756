/*
 * Supplies five providers from NearPoiSelectorActivityModule to the injector for the search
 * screen: a layout manager, three interactors and the SearchPresenter. getBindings registers each
 * provider under its interface's type key. For each provider that has a dependency, attach must
 * run before get(). attach asks the linker for the concrete implementation binding, and
 * getDependencies reports it in the get set because it is needed for construction. get() resolves
 * the implementation and passes it to the matching module method, which returns it as the
 * interface. A request for an interface type therefore ends in an injector-built instance of its
 * implementation class.
 */
package com.evsavel.app.features.poiselector;

import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractorImpl;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractorImpl;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractorImpl;
import com.evsavel.app.features.search.SearchPresenter;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor;

/**
 * A manifest of {@code @Provides} methods for NearPoiSelectorActivityModule.
 */
public final class NearPoiSelectorActivityModule$$ModuleAdapter extends ModuleAdapter<NearPoiSelectorActivityModule> {
  /**
   * Lists the members-injection keys for the search activity, the near selector presenter and the
   * base SearchPresenter.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SearchActivity", "members/com.evsavel.app.features.poiselector.NearPoiSelectorPresenter", "members/com.evsavel.app.features.search.SearchPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NearPoiSelectorActivityModule$$ModuleAdapter() {
    // The flags repeat @Module: complete is false and library is true, so missing bindings may
    // come from other modules, and bindings nobody uses are not reported.
    super(com.evsavel.app.features.poiselector.NearPoiSelectorActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, NearPoiSelectorActivityModule module) {
    // Each key is the fully qualified interface name, so injecting that type resolves to the
    // paired provider adapter.
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
    // The adapter class names do not follow their key; this one serves the SearchPoisInteractor
    // key.
    map.contributeProvidesBinding("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor", new ProvidesGetPoiSuggestionInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor", new ProvidesGetPoiSuggestionInteractorProvidesAdapter2(module));
    map.contributeProvidesBinding("com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor", new ProvidesGetPoiSuggestionInteractorProvidesAdapter3(module));
    map.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesBaseSearchPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method provides a binding for {@code android.support.v7.widget.LinearLayoutManager}.
   */
  public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager> {
    private final NearPoiSelectorActivityModule module;

    public ProvidesLayoutManagerProvidesAdapter(NearPoiSelectorActivityModule module) {
      // The false flag means a new LinearLayoutManager is built for each request, because the
      // module method calls its constructor each time.
      super("android.support.v7.widget.LinearLayoutManager", false, "com.evsavel.app.features.poiselector.NearPoiSelectorActivityModule", "providesLayoutManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LinearLayoutManager get() {
      // Has no dependencies of its own, so it needs no attach; the module's stored Context is
      // enough.
      return module.providesLayoutManager();
    }
  }

  /**
   * A {@code @Provides} method provides a binding for {@code com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor}.
   */
  public static final class ProvidesGetPoiSuggestionInteractorProvidesAdapter extends ProvidesBinding<SearchPoisInteractor> {
    private final NearPoiSelectorActivityModule module;
    /**
     * Linked in attach; it stays null until the linker has attached this binding.
     */
    private Binding<SearchPoisInteractorImpl> searchPoisImplAdapter;

    public ProvidesGetPoiSuggestionInteractorProvidesAdapter(NearPoiSelectorActivityModule module) {
      // The method name in the second string is shared by all three interactor providers, because
      // the module overloads it by parameter type.
      super("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor", false, "com.evsavel.app.features.poiselector.NearPoiSelectorActivityModule", "providesGetPoiSuggestionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the concrete SearchPoisInteractorImpl, so the injector must be able to build that
      // class.
      searchPoisImplAdapter = (Binding<SearchPoisInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractorImpl", NearPoiSelectorActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed in the get set because its instance is needed to produce the provided value.
      getBindings.add(searchPoisImplAdapter);
    }

    @Override
    public SearchPoisInteractor get() {
      // The static type of the argument selects the SearchPoisInteractorImpl overload of
      // providesGetPoiSuggestionInteractor, which returns the argument as the interface.
      return module.providesGetPoiSuggestionInteractor(searchPoisImplAdapter.get());
    }
  }

  /**
   * A {@code @Provides} method provides a binding for {@code com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor}.
   */
  public static final class ProvidesGetPoiSuggestionInteractorProvidesAdapter2 extends ProvidesBinding<GetPoiSuggestionsInteractor> {
    private final NearPoiSelectorActivityModule module;
    private Binding<GetPoiSuggestionsInteractorImpl> interactorImplAdapter;

    public ProvidesGetPoiSuggestionInteractorProvidesAdapter2(NearPoiSelectorActivityModule module) {
      // Same method name as the other interactor providers; the overload is chosen by the
      // argument's type in get().
      super("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor", false, "com.evsavel.app.features.poiselector.NearPoiSelectorActivityModule", "providesGetPoiSuggestionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The linker must supply GetPoiSuggestionsInteractorImpl before get() can run.
      interactorImplAdapter = (Binding<GetPoiSuggestionsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractorImpl", NearPoiSelectorActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactorImplAdapter);
    }

    @Override
    public GetPoiSuggestionsInteractor get() {
      // A GetPoiSuggestionsInteractorImpl argument selects the overload that returns
      // GetPoiSuggestionsInteractor.
      return module.providesGetPoiSuggestionInteractor(interactorImplAdapter.get());
    }
  }

  /**
   * A {@code @Provides} method provides a binding for {@code com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor}.
   */
  public static final class ProvidesGetPoiSuggestionInteractorProvidesAdapter3 extends ProvidesBinding<GetNearPoiSuggestionsInteractor> {
    private final NearPoiSelectorActivityModule module;
    private Binding<GetNearPoiSuggestionsInteractorImpl> nearInteractorImplAdapter;

    public ProvidesGetPoiSuggestionInteractorProvidesAdapter3(NearPoiSelectorActivityModule module) {
      // The third provider under the shared method name; its key is
      // GetNearPoiSuggestionsInteractor.
      super("com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor", false, "com.evsavel.app.features.poiselector.NearPoiSelectorActivityModule", "providesGetPoiSuggestionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on GetNearPoiSuggestionsInteractorImpl, which the linker resolves by its type key.
      nearInteractorImplAdapter = (Binding<GetNearPoiSuggestionsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractorImpl", NearPoiSelectorActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(nearInteractorImplAdapter);
    }

    @Override
    public GetNearPoiSuggestionsInteractor get() {
      // A GetNearPoiSuggestionsInteractorImpl argument selects the overload that returns
      // GetNearPoiSuggestionsInteractor.
      return module.providesGetPoiSuggestionInteractor(nearInteractorImplAdapter.get());
    }
  }

  /**
   * A {@code @Provides} method provides a binding for {@code com.evsavel.app.features.search.SearchPresenter}.
   */
  public static final class ProvidesBaseSearchPresenterProvidesAdapter extends ProvidesBinding<SearchPresenter> {
    private final NearPoiSelectorActivityModule module;
    /**
     * Bound to NearPoiSelectorPresenter's type key, so every SearchPresenter request is served by
     * that subclass.
     */
    private Binding<NearPoiSelectorPresenter> presenterAdapter;

    public ProvidesBaseSearchPresenterProvidesAdapter(NearPoiSelectorActivityModule module) {
      super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.poiselector.NearPoiSelectorActivityModule", "providesBaseSearchPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Because this is a type key, the presenter is built through its own inject adapter, with
      // its fields filled.
      presenterAdapter = (Binding<NearPoiSelectorPresenter>) linker.requestBinding("com.evsavel.app.features.poiselector.NearPoiSelectorPresenter", NearPoiSelectorActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(presenterAdapter);
    }

    @Override
    public SearchPresenter get() {
      // The presenter is returned unchanged as a SearchPresenter. Neither binding is a singleton,
      // so two SearchPresenter requests give two separate presenters.
      return module.providesBaseSearchPresenter(presenterAdapter.get());
    }
  }
}
