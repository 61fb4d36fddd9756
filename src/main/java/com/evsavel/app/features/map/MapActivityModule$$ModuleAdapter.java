/*
 * Registers, for a Dagger 1 object graph, how a GetMultiSearcherInteractor is supplied to
 * MapActivity and MapPresenter. The module adapter creates the module and, in getBindings, adds
 * one provider binding keyed by the interface's full name. At link time that provider's attach
 * looks up the binding for GetMultiSearcherInteractorImpl. Each get() then resolves the impl and
 * passes it through the module's providesMultiSearcherInteractor.
 */
package com.evsavel.app.features.map;

import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor;

public final class MapActivityModule$$ModuleAdapter extends ModuleAdapter<MapActivityModule> {
  /**
   * Entry points this module declares; the members/ prefix asks for field injection of MapActivity
   * and MapPresenter rather than constructor bindings.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.MapActivity", "members/com.evsavel.app.features.map.MapPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MapActivityModule$$ModuleAdapter() {
    // Arguments after STATIC_INJECTIONS are overrides false, INCLUDES, complete false and library
    // true, matching the @Module annotation on MapActivityModule.
    super(MapActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public MapActivityModule newModule() {
    return new MapActivityModule();
  }

  @Override
  public void getBindings(BindingsGroup map, MapActivityModule module) {
    map.contributeProvidesBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", new ProvidesMultiSearcherInteractorProvidesAdapter(module));
  }

  public static final class ProvidesMultiSearcherInteractorProvidesAdapter extends ProvidesBinding<GetMultiSearcherInteractor> {
    private final MapActivityModule module;
    private Binding<GetMultiSearcherInteractorImpl> multiSearcherInteractor;

    public ProvidesMultiSearcherInteractorProvidesAdapter(MapActivityModule module) {
      super("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractor", false, "com.evsavel.app.features.map.MapActivityModule", "providesMultiSearcherInteractor");
      this.module = module;
      // The library flag keeps the graph from reporting this binding as unused when no entry point
      // requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Must run before get(); until the Linker calls attach, multiSearcherInteractor is null.
      multiSearcherInteractor = (Binding<GetMultiSearcherInteractorImpl>) linker.requestBinding("com.evsavel.app.features.search.interactors.GetMultiSearcherInteractorImpl", MapActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> injectForMembersBindings) {
      injectBindings.add(multiSearcherInteractor);
    }

    @Override
    public GetMultiSearcherInteractor get() {
      // Singleton is false in the constructor, so nothing is cached here and each call asks the
      // impl binding again.
      return module.providesMultiSearcherInteractor(multiSearcherInteractor.get());
    }
  }
}
