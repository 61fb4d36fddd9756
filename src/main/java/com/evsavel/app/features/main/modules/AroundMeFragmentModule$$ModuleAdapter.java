/*
 * Registers with Dagger 1 the three providers declared by AroundMeFragmentModule. The constructor
 * passes the module's injection targets and flags. getBindings is then called with a module
 * instance and adds one provides binding per method, each keyed by the class name of the type it
 * returns. Every such binding keeps that module instance. For methods that take a parameter, the
 * binding links the concrete implementation's binding in attach, before get calls the module
 * method with it.
 */
package com.evsavel.app.features.main.modules;

import com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractorImpl;
import com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractor;
import com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractor;
import com.evsavel.app.ui.adapter.AroundMeMapInfoWindowAdapter;
import dagger.internal.ModuleAdapter;

/**
 * Contributes the bindings provided by {@link AroundMeFragmentModule}.
 */
@SuppressWarnings("ALL")
public final class AroundMeFragmentModule$$ModuleAdapter extends ModuleAdapter<AroundMeFragmentModule> {
  /**
   * Members keys for the two classes this module declares it injects, so the graph can check their
   * injection against this module.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.features.aroundme.AroundMePresenter", "members/com.evsavel.app.ui.fragments.AroundMeFragmentV2", };
  /**
   * This module has no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AroundMeFragmentModule$$ModuleAdapter() {
    // complete false allows dependencies this module does not provide itself, such as the
    // implementation classes the providers request. library true stops unused bindings from being
    // reported.
    super(AroundMeFragmentModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, AroundMeFragmentModule module) {
    // The keys are the interface names, so any request for GetAroundMePlacesInteractor,
    // GetDistanceDataInteractor or AroundMeMapInfoWindowAdapter is served by these adapters.
    map.contributeProvidesBinding("com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractor", new ProvidesGetAroundMePlacesInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractor", new ProvidesGetDistanceDataInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.ui.adapter.AroundMeMapInfoWindowAdapter", new ProvidesAroundMeMapInfoWindowAdapterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<GetAroundMePlacesInteractor>} which was generated
   * from {@code com.evsavel.app.features.main.modules.AroundMeFragmentModule#providesGetAroundMePlacesInteractor(com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractorImpl)}.
   */
  public static final class ProvidesGetAroundMePlacesInteractorProvidesAdapter extends ProvidesBinding<GetAroundMePlacesInteractor> {
    private final AroundMeFragmentModule module;
    /**
     * Binding for the concrete class handed to the module method; it is null until attach runs.
     */
    private Binding<GetAroundMePlacesInteractorImpl> implBinding;

    public ProvidesGetAroundMePlacesInteractorProvidesAdapter(AroundMeFragmentModule module) {
      // false means not a singleton, so each get calls the module method again. The module class
      // and method name identify the source in error reports.
      super("com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractor", false, "com.evsavel.app.features.main.modules.AroundMeFragmentModule", "providesGetAroundMePlacesInteractor");
      this.module = module;
      // Marked as a library binding so Dagger does not complain if nothing in the graph asks for
      // it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The module class is named as the requirer, which is what appears in a missing-binding
      // error.
      implBinding = (Binding<GetAroundMePlacesInteractorImpl>) linker.requestBinding("com.evsavel.app.features.aroundme.interactors.GetAroundMePlacesInteractorImpl", AroundMeFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Providing the interface needs only the implementation binding, so nothing goes into the
      // members set.
      getBindings.add(implBinding);
    }

    @Override
    public GetAroundMePlacesInteractor get() {
      // The implementation is built by its own binding and then passed through the module, which
      // returns it as the interface type.
      return module.providesGetAroundMePlacesInteractor(implBinding.get());
    }
  }

  /**
   * A {@code Binding<GetDistanceDataInteractor>} which was generated
   * from {@code com.evsavel.app.features.main.modules.AroundMeFragmentModule#providesGetDistanceDataInteractor(com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractorImpl)}.
   */
  public static final class ProvidesGetDistanceDataInteractorProvidesAdapter extends ProvidesBinding<GetDistanceDataInteractor> {
    private final AroundMeFragmentModule module;
    private Binding<GetDistanceDataInteractorImpl> implBinding;

    public ProvidesGetDistanceDataInteractorProvidesAdapter(AroundMeFragmentModule module) {
      super("com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractor", false, "com.evsavel.app.features.main.modules.AroundMeFragmentModule", "providesGetDistanceDataInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implBinding = (Binding<GetDistanceDataInteractorImpl>) linker.requestBinding("com.evsavel.app.features.aroundme.interactors.GetDistanceDataInteractorImpl", AroundMeFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public GetDistanceDataInteractor get() {
      // Same pattern as the places provider above, applied to the distance-data interactor.
      return module.providesGetDistanceDataInteractor(implBinding.get());
    }
  }

  /**
   * A {@code Binding<AroundMeMapInfoWindowAdapter>} which was generated
   * from {@code com.evsavel.app.features.main.modules.AroundMeFragmentModule#providesAroundMeMapInfoWindowAdapter()}.
   */
  public static final class ProvidesAroundMeMapInfoWindowAdapterProvidesAdapter extends ProvidesBinding<AroundMeMapInfoWindowAdapter> {
    /**
     * This provider has no dependencies, so it overrides neither attach nor getDependencies.
     */
    private final AroundMeFragmentModule module;

    public ProvidesAroundMeMapInfoWindowAdapterProvidesAdapter(AroundMeFragmentModule module) {
      super("com.evsavel.app.ui.adapter.AroundMeMapInfoWindowAdapter", false, "com.evsavel.app.features.main.modules.AroundMeFragmentModule", "providesAroundMeMapInfoWindowAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AroundMeMapInfoWindowAdapter get() {
      // Each call creates a new adapter from the Context stored in the module instance.
      return module.providesAroundMeMapInfoWindowAdapter();
    }
  }
}
