/*
 * Registers the two interactor bindings of HomeTownActivityModule with Dagger's runtime graph.
 * getBindings places one ProvidesBinding per interface key into the BindingsGroup. The linker
 * later calls each binding's attach to resolve the implementation binding it delegates to. Each
 * get then passes that implementation's instance through the module method. Neither binding is a
 * singleton, so every get calls the implementation binding again.
 */
package com.evsavel.app.features.sharing_app;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractor;
import com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractor;

/**
 * A manager of modules and provides a way to locate and inject dependencies.
 */
public final class HomeTownActivityModule$$ModuleAdapter extends ModuleAdapter<HomeTownActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.SelectHomeTownActivity", "members/com.evsavel.app.ui.sharing_app.SelectHomeTownDialog", "members/com.evsavel.app.features.sharing_app.HomeTownPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public HomeTownActivityModule$$ModuleAdapter() {
    // complete=false lets the module rely on bindings supplied elsewhere, and library=true keeps
    // linking from failing when one of its bindings goes unused.
    super(HomeTownActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public HomeTownActivityModule newModule() {
    return new HomeTownActivityModule();
  }

  /**
   * Keys are fully qualified interface names, so a request for either interactor interface
   * resolves to the matching adapter below; both adapters share the one module instance passed in.
   */
  @Override public void getBindings(BindingsGroup map, HomeTownActivityModule module) {
    map.contributeProvidesBinding("com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractor", new ProvidesInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractor", new ProvidesSetHometownInteractorProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link HomeTownActivityModule#providesSetHometownInteractor}.
   */
  public static final class ProvidesSetHometownInteractorProvidesAdapter extends ProvidesBinding<SetHomeTownInteractor> {
    private final HomeTownActivityModule module;

    /**
     * Null until attach runs; get dereferences it, so the linker must attach this binding before
     * get is called.
     */
    private Binding<com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractorImpl> implProvider;

    public ProvidesSetHometownInteractorProvidesAdapter(HomeTownActivityModule module) {
      // The false marks the binding as not a singleton; the last two arguments name the module and
      // the @Provides method this binding stands for.
      super("com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractor", false, "com.evsavel.app.features.sharing_app.HomeTownActivityModule", "providesSetHometownInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the concrete class by its own key, so a binding for SetHomeTownInteractorImpl
      // must exist in the graph when linking.
      implProvider = (Binding<com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractorImpl>) linker.requestBinding("com.evsavel.app.features.sharing_app.interactors.SetHomeTownInteractorImpl", HomeTownActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listed in getBindings because get calls implProvider.get() rather than injecting members.
      getBindings.add(implProvider);
    }

    @Override public SetHomeTownInteractor get() {
      // Delegates to the module method, which hands back the implementation unchanged as the
      // interface type.
      return module.providesSetHometownInteractor(implProvider.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link HomeTownActivityModule#providesInteractor}.
   */
  public static final class ProvidesInteractorProvidesAdapter extends ProvidesBinding<SearchHomeTownInteractor> {
    private final HomeTownActivityModule module;

    private Binding<com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractorImpl> implProvider;

    public ProvidesInteractorProvidesAdapter(HomeTownActivityModule module) {
      // Same shape as the adapter above, but keyed on SearchHomeTownInteractor and naming
      // providesInteractor.
      super("com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractor", false, "com.evsavel.app.features.sharing_app.HomeTownActivityModule", "providesInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Until this runs implProvider is null and get would throw.
      implProvider = (Binding<com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractorImpl>) linker.requestBinding("com.evsavel.app.features.sharing_app.interactors.SearchHomeTownInteractorImpl", HomeTownActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implProvider);
    }

    @Override public SearchHomeTownInteractor get() {
      return module.providesInteractor(implProvider.get());
    }
  }
}
