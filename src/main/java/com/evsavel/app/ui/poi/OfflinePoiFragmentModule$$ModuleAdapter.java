/*
 * Registers OfflinePoiFragmentModule with the Dagger 1 graph. Through newModule the graph can
 * create the module itself. getBindings adds a PoiExperienceAdapter binding that resolves to
 * OfflinePoiExperiencesAdapter. The online module's adapter contributes the same key with
 * overrides false, so whichever of the two modules a graph is built with decides which list
 * PoiFragment gets.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.ui.adapter.OfflinePoiExperiencesAdapter;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/** A manifest of {@code @Provides} methods for OfflinePoiFragmentModule. */
public final class OfflinePoiFragmentModule$$ModuleAdapter extends ModuleAdapter<OfflinePoiFragmentModule> {
  /**
   * PoiFragment and PoiPresenter are the classes this module may inject members into.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.poi.PoiFragment", "members/com.evsavel.app.ui.poi.PoiPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OfflinePoiFragmentModule$$ModuleAdapter() {
    // As the annotation says: no overrides, complete = false, library = true.
    super(OfflinePoiFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public OfflinePoiFragmentModule newModule() {
    // The module has a no-argument constructor, so the graph can create it when it is not handed
    // one.
    return new OfflinePoiFragmentModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, OfflinePoiFragmentModule module) {
    bindings.contributeProvidesBinding("com.evsavel.app.ui.adapter.PoiExperienceAdapter", new ProvidesPoiExperienceAdapterProvidesAdapter(module));
  }

  /** A {@code Binding<PoiExperienceAdapter>} from OfflinePoiFragmentModule.providesPoiExperienceAdapter(): the implementation from the graph. */
  public static final class ProvidesPoiExperienceAdapterProvidesAdapter extends ProvidesBinding<PoiExperienceAdapter> {
    private final OfflinePoiFragmentModule module;
    private Binding<OfflinePoiExperiencesAdapter> implementation;

    public ProvidesPoiExperienceAdapterProvidesAdapter(OfflinePoiFragmentModule module) {
      super("com.evsavel.app.ui.adapter.PoiExperienceAdapter", false, "com.evsavel.app.ui.poi.OfflinePoiFragmentModule", "providesPoiExperienceAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Links the provider's parameter. The concrete adapter is itself looked up in the graph by
      // its class name, so it must be injectable there.
      implementation = (Binding<OfflinePoiExperiencesAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.OfflinePoiExperiencesAdapter", OfflinePoiFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the concrete adapter's binding lets the graph validate it before any get.
      getBindings.add(implementation);
    }

    @Override
    public PoiExperienceAdapter get() {
      // attach has set implementation before get runs. Each call returns whatever instance that
      // binding yields, passed through the module unchanged.
      return module.providesPoiExperienceAdapter(implementation.get());
    }
  }
}
