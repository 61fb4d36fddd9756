/*
 * Registers PoiSelectorActivityModule's five provider methods with a Dagger 1 object graph.
 * addBindings maps each bound type's key to a small ProvidesBinding adapter that holds the module
 * instance. When the graph is linked, each adapter's attach asks the Linker for the binding of its
 * single argument type, and get later resolves that argument and calls the matching module method.
 * The module overloads providesGetPoiSuggestionInteractor three times, so the three adapters for
 * those overloads differ only in the key they bind and the implementation type they request.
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

import dagger.internal.BindingsGroup;
import com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor;
import com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor;

public final class PoiSelectorActivityModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * Members-injection keys this module declares it can serve, matching the injects list on the
   * module annotation: SearchActivity, PoiSelectorPresenter and SearchPresenter.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SearchActivity", "members/com.evsavel.app.features.poiselector.PoiSelectorPresenter", "members/com.evsavel.app.features.search.SearchPresenter", };
  /**
   * The module requests no static injection and includes no other modules, so both arrays are
   * empty.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  /**
   * The graph passes the module instance as an untyped Object, which is cast back before its
   * bindings are added.
   */
  @Override public void getBindings(BindingsGroup map, Object arg) {
    addBindings(map, (PoiSelectorActivityModule)arg);
  }

  public PoiSelectorActivityModule$$ModuleAdapter() {
    // The flags mirror the module annotation: it does not override other bindings, it is
    // incomplete because its providers depend on bindings it does not itself provide, and it is a
    // library module.
    super(com.evsavel.app.features.poiselector.PoiSelectorActivityModule.class, 
          INJECTS, 
          STATIC_INJECTIONS, 
          false /*overrides*/, 
          INCLUDES, 
          false /*complete*/, 
          true /*library*/
          );
  }

  /**
   * Each key is a type's fully qualified name. The SearchPoisInteractor key goes to the unnumbered
   * adapter, GetPoiSuggestionsInteractor to adapter 2, and GetNearPoiSuggestionsInteractor to
   * adapter 3.
   */
  public void addBindings(BindingsGroup bindings, PoiSelectorActivityModule module) {
    bindings.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor", new ProvidesGetPoiSuggestionInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor", new ProvidesGetPoiSuggestionInteractorProvidesAdapter2(module));
    bindings.contributeProvidesBinding("com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor", new ProvidesGetPoiSuggestionInteractorProvidesAdapter3(module));
    bindings.contributeProvidesBinding("com.evsavel.app.features.search.SearchPresenter", new ProvidesBaseSearchPresenterProvidesAdapter(module));
  }

  /**
   * The factory of the {@link PoiSelectorActivityModule#providesLayoutManager() PoiSelectorActivityModule} type.
   */
  public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding {
    /**
     * The module instance given to addBindings; every provide call is forwarded to it.
     */
    private final PoiSelectorActivityModule module;

    /**
     * Creates the binding
     * for {@link PoiSelectorActivityModule#providesLayoutManager()}
     */
    public ProvidesLayoutManagerProvidesAdapter(PoiSelectorActivityModule module) {
      // Binds the LinearLayoutManager key as non-singleton and records the module class and method
      // it calls.
      super("android.support.v7.widget.LinearLayoutManager", false, "com.evsavel.app.features.poiselector.PoiSelectorActivityModule", "providesLayoutManager");
      this.module = module;
      // Marks the binding as library, so the graph does not report it when nothing injects it.
      setLibrary(true);
    }

    /**
     * Return the bound value.
     */
    public LinearLayoutManager provide() {
      // Takes no arguments, so this adapter needs no attach or dependencies; each call yields a
      // new LinearLayoutManager built on the module's context.
      return module.providesLayoutManager(
          );
    }

    @Override public Object get() {
      return provide();
    }
  }

  /**
   * The factory of the {@link PoiSelectorActivityModule#providesGetPoiSuggestionInteractor(SearchPoisInteractorImpl) PoiSelectorActivityModule} type.
   */
  public static final class ProvidesGetPoiSuggestionInteractorProvidesAdapter extends ProvidesBinding {
    private final PoiSelectorActivityModule module;
    /**
     * Set by attach; it stays null until the graph is linked, so provide must not run before then.
     */
    private Binding<SearchPoisInteractorImpl> searchInteractorAdapter;

    /**
     * Creates the binding
     * for {@link PoiSelectorActivityModule#providesGetPoiSuggestionInteractor(SearchPoisInteractorImpl)}
     */
    public ProvidesGetPoiSuggestionInteractorProvidesAdapter(PoiSelectorActivityModule module) {
      super("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractor", false, "com.evsavel.app.features.poiselector.PoiSelectorActivityModule", "providesGetPoiSuggestionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
      // Requests the concrete SearchPoisInteractorImpl binding and names the module class as the
      // requester.
      searchInteractorAdapter = (Binding<SearchPoisInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.SearchPoisInteractorImpl", PoiSelectorActivityModule.class, getClass().getClassLoader());
    }

    /**
     * Add the transitive dependencies to the Set.
     */
    @Override public void getDependencies(Set get, Set injectMembers) {
      // The argument is needed to produce the value, so it goes into the get set rather than the
      // members-injection set.
      get.add(searchInteractorAdapter);
    }

    /**
     * Return the bound value.
     */
    public SearchPoisInteractor provide() {
      // Resolves a SearchPoisInteractorImpl and passes it to the overload taking that type, which
      // returns it as the SearchPoisInteractor.
      return module.providesGetPoiSuggestionInteractor(
          searchInteractorAdapter.get());
    }

    @Override public Object get() {
      return provide();
    }
  }

  /**
   * The factory of the {@link PoiSelectorActivityModule#providesGetPoiSuggestionInteractor(GetPoiSuggestionsInteractorImpl) PoiSelectorActivityModule} type.
   */
  public static final class ProvidesGetPoiSuggestionInteractorProvidesAdapter2 extends ProvidesBinding {
    private final PoiSelectorActivityModule module;
    /**
     * As in the first interactor adapter, this is null until attach runs.
     */
    private Binding<GetPoiSuggestionsInteractorImpl> interactorAdapter;

    /**
     * Creates the binding
     * for {@link PoiSelectorActivityModule#providesGetPoiSuggestionInteractor(GetPoiSuggestionsInteractorImpl)}
     */
    public ProvidesGetPoiSuggestionInteractorProvidesAdapter2(PoiSelectorActivityModule module) {
      // Binds GetPoiSuggestionsInteractor, although the recorded method name is the shared
      // overloaded one.
      super("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractor", false, "com.evsavel.app.features.poiselector.PoiSelectorActivityModule", "providesGetPoiSuggestionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
      interactorAdapter = (Binding<GetPoiSuggestionsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.GetPoiSuggestionsInteractorImpl", PoiSelectorActivityModule.class, getClass().getClassLoader());
    }

    /**
     * Add the transitive dependencies to the Set.
     */
    @Override public void getDependencies(Set get, Set injectMembers) {
      get.add(interactorAdapter);
    }

    /**
     * Return the bound value.
     */
    public GetPoiSuggestionsInteractor provide() {
      // Overload resolution on the GetPoiSuggestionsInteractorImpl argument picks the matching
      // module method.
      return module.providesGetPoiSuggestionInteractor(
          interactorAdapter.get());
    }

    @Override public Object get() {
      return provide();
    }
  }

  /**
   * The factory of the {@link PoiSelectorActivityModule#providesGetPoiSuggestionInteractor(GetNearPoiSuggestionsInteractorImpl) PoiSelectorActivityModule} type.
   */
  public static final class ProvidesGetPoiSuggestionInteractorProvidesAdapter3 extends ProvidesBinding {
    private final PoiSelectorActivityModule module;
    private Binding<GetNearPoiSuggestionsInteractorImpl> nearInteractorAdapter;

    /**
     * Creates the binding
     * for {@link PoiSelectorActivityModule#providesGetPoiSuggestionInteractor(GetNearPoiSuggestionsInteractorImpl)}
     */
    public ProvidesGetPoiSuggestionInteractorProvidesAdapter3(PoiSelectorActivityModule module) {
      // Binds GetNearPoiSuggestionsInteractor; only this key and the requested Impl tell it apart
      // from the two adapters above.
      super("com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractor", false, "com.evsavel.app.features.poiselector.PoiSelectorActivityModule", "providesGetPoiSuggestionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
      nearInteractorAdapter = (Binding<GetNearPoiSuggestionsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poiselector.interactors.GetNearPoiSuggestionsInteractorImpl", PoiSelectorActivityModule.class, getClass().getClassLoader());
    }

    /**
     * Add the transitive dependencies to the Set.
     */
    @Override public void getDependencies(Set get, Set injectMembers) {
      get.add(nearInteractorAdapter);
    }

    /**
     * Return the bound value.
     */
    public GetNearPoiSuggestionsInteractor provide() {
      // Passes the resolved GetNearPoiSuggestionsInteractorImpl to the overload that takes the
      // near type.
      return module.providesGetPoiSuggestionInteractor(
          nearInteractorAdapter.get());
    }

    @Override public Object get() {
      return provide();
    }
  }

  /**
   * The factory of the {@link PoiSelectorActivityModule#providesBaseSearchPresenter(PoiSelectorPresenter) PoiSelectorActivityModule} type.
   */
  public static final class ProvidesBaseSearchPresenterProvidesAdapter extends ProvidesBinding {
    private final PoiSelectorActivityModule module;
    private Binding<PoiSelectorPresenter> presenterAdapter;

    /**
     * Creates the binding
     * for {@link PoiSelectorActivityModule#providesBaseSearchPresenter(PoiSelectorPresenter)}
     */
    public ProvidesBaseSearchPresenterProvidesAdapter(PoiSelectorActivityModule module) {
      // Binds the SearchPresenter base type, so anything asking for SearchPresenter receives a
      // PoiSelectorPresenter.
      super("com.evsavel.app.features.search.SearchPresenter", false, "com.evsavel.app.features.poiselector.PoiSelectorActivityModule", "providesBaseSearchPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
      // Requests the PoiSelectorPresenter provide key, which that class's inject adapter serves by
      // building a new instance and filling its fields.
      presenterAdapter = (Binding<PoiSelectorPresenter>) linker.requestBinding("com.evsavel.app.features.poiselector.PoiSelectorPresenter", PoiSelectorActivityModule.class, getClass().getClassLoader());
    }

    /**
     * Add the transitive dependencies to the Set.
     */
    @Override public void getDependencies(Set get, Set injectMembers) {
      get.add(presenterAdapter);
    }

    /**
     * Return the bound value.
     */
    public SearchPresenter provide() {
      return module.providesBaseSearchPresenter(
          presenterAdapter.get());
    }

    @Override public Object get() {
      return provide();
    }
  }
}
