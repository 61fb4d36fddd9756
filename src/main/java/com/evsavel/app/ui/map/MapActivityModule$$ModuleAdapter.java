/*
 * Registers MapActivityModule with Dagger 1 at run time. The adapter lists the classes the module
 * may inject, creates module instances and adds one binding under the SavePoiInteractor key.
 * During attach that binding looks up the SavePoiInteractorImpl binding and then reports it as its
 * only dependency. On each get it passes a fresh implementation instance to the module's provider
 * method. attach must run before get, because get reads the field that only attach sets.
 */
package com.evsavel.app.ui.map;

import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;

/** A manifest of {@code @Provides} methods for MapActivityModule. */
public final class MapActivityModule$$ModuleAdapter extends ModuleAdapter<MapActivityModule> {
  /**
   * Keys with the members/ prefix name members-injection entry points, and these three match the
   * injects list on the module annotation.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.map.MapActivity", "members/com.evsavel.app.ui.map.MapFragment", "members/com.evsavel.app.ui.map.MapPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MapActivityModule$$ModuleAdapter() {
    // The flags are overrides, complete and library in that order, so complete = false and library
    // = true match the module annotation.
    super(MapActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public MapActivityModule newModule() {
    return new MapActivityModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, MapActivityModule module) {
    // The key is the interface's full name, so any request for SavePoiInteractor resolves to this
    // adapter.
    bindings.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", new ProvidesSavePoiInteractorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SavePoiInteractor>} which was generated from MapActivityModule.providesSavePoiInteractor().
   */
  public static final class ProvidesSavePoiInteractorProvidesAdapter extends ProvidesBinding<SavePoiInteractor> {
    private final MapActivityModule module;
    private Binding<SavePoiInteractorImpl> interactor;

    public ProvidesSavePoiInteractorProvidesAdapter(MapActivityModule module) {
      // false means this binding is not a singleton, so every get calls the module method again.
      super("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", false, "com.evsavel.app.ui.map.MapActivityModule", "providesSavePoiInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      interactor = (Binding<SavePoiInteractorImpl>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl", MapActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override
    public SavePoiInteractor get() {
      // interactor is null until attach has run, so calling get earlier fails here.
      return module.providesSavePoiInteractor(interactor.get());
    }
  }
}
