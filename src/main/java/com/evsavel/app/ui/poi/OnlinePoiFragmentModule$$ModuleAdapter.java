/*
 * Registers OnlinePoiFragmentModule with the Dagger 1 graph. newModule lets the graph build the
 * module itself. getBindings adds the PoiExperienceAdapter binding, whose get passes the graph's
 * OnlinePoiExperienceAdapter through the module. The offline adapter contributes the same key, so
 * whichever module a graph is built with decides which list PoiFragment shows.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.ui.adapter.OnlinePoiExperienceAdapter;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/** A manifest of {@code @Provides} methods for OnlinePoiFragmentModule. */
public final class OnlinePoiFragmentModule$$ModuleAdapter extends ModuleAdapter<OnlinePoiFragmentModule> {
  /**
   * PoiFragment and PoiPresenter are the classes this module may inject members into, the same
   * pair as in the offline module.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.poi.PoiFragment", "members/com.evsavel.app.ui.poi.PoiPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OnlinePoiFragmentModule$$ModuleAdapter() {
    // As the annotation says: no overrides, complete = false, library = true.
    super(OnlinePoiFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public OnlinePoiFragmentModule newModule() {
    // A no-argument module, so the graph can create it when it is not given one.
    return new OnlinePoiFragmentModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, OnlinePoiFragmentModule module) {
    bindings.contributeProvidesBinding("com.evsavel.app.ui.adapter.PoiExperienceAdapter", new ProvidesPoiExperienceAdapterProvidesAdapter(module));
  }

  /** A {@code Binding<PoiExperienceAdapter>} from OnlinePoiFragmentModule.providesPoiExperienceAdapter(): the implementation from the graph. */
  public static final class ProvidesPoiExperienceAdapterProvidesAdapter extends ProvidesBinding<PoiExperienceAdapter> {
    private final OnlinePoiFragmentModule module;
    private Binding<OnlinePoiExperienceAdapter> implementation;

    public ProvidesPoiExperienceAdapterProvidesAdapter(OnlinePoiFragmentModule module) {
      super("com.evsavel.app.ui.adapter.PoiExperienceAdapter", false, "com.evsavel.app.ui.poi.OnlinePoiFragmentModule", "providesPoiExperienceAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete adapter is requested by its full class name, so the graph must be able to
      // build it, for example from an @Inject constructor.
      implementation = (Binding<OnlinePoiExperienceAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.OnlinePoiExperienceAdapter", OnlinePoiFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the concrete adapter's binding lets the graph check it before any get.
      getBindings.add(implementation);
    }

    @Override
    public PoiExperienceAdapter get() {
      // attach has already set implementation. The instance it yields goes through the module
      // unchanged, as the interface type.
      return module.providesPoiExperienceAdapter(implementation.get());
    }
  }
}
