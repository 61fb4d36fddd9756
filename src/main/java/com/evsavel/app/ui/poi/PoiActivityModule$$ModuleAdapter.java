/*
 * Registers PoiActivityModule with the Dagger 1 graph for PoiActivity. getBindings adds four
 * provision bindings, each mapping an interactor interface to its Impl class. For each one, attach
 * asks the linker for the Impl binding and getDependencies reports it so the graph can verify it.
 * get passes the Impl instance through the matching module method. None of the bindings is a
 * singleton, so every request goes through the module again.
 */
package com.evsavel.app.ui.poi;

import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor;
import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractorImpl;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/** A manifest of {@code @Provides} methods for PoiActivityModule. */
public final class PoiActivityModule$$ModuleAdapter extends ModuleAdapter<PoiActivityModule> {
  /**
   * Only PoiActivity is listed for member injection.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.poi.PoiActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PoiActivityModule$$ModuleAdapter() {
    // As the annotation says: no overrides, complete = false, library = true.
    super(PoiActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PoiActivityModule newModule() {
    // A no-argument module, so the graph can create it itself.
    return new PoiActivityModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, PoiActivityModule module) {
    // The keys are the interfaces' full class names; a request for an interface finds its binding
    // by exactly this string.
    bindings.contributeProvidesBinding("com.evsavel.app.domain.poi.GetPoiInteractor", new ProvidesGetPoiInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor", new ProvidesGetPoiCommentsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.evsavel.app.features.poi.interactors.LikeExperienceInteractor", new ProvidesLikeExperienceInteractorProvidesAdapter(module));
    // SavePoiInteractor is keyed under the saved-trips package, not the poi one.
    bindings.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", new ProvidesSavePoiInteractorProvidesAdapter(module));
  }

  /** A {@code Binding<GetPoiInteractor>} from PoiActivityModule.providesGetPoiInteractor(): the implementation from the graph. */
  public static final class ProvidesGetPoiInteractorProvidesAdapter extends ProvidesBinding<GetPoiInteractor> {
    private final PoiActivityModule module;
    /**
     * Set by attach; it stays null until the linker has run.
     */
    private Binding<GetPoiInteractorImpl> implementation;

    public ProvidesGetPoiInteractorProvidesAdapter(PoiActivityModule module) {
      // The arguments are the provided key, not a singleton, and the module class and method that
      // name the binding.
      super("com.evsavel.app.domain.poi.GetPoiInteractor", false, "com.evsavel.app.ui.poi.PoiActivityModule", "providesGetPoiInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Impl is looked up by name, so it needs its own binding in the graph, for example from
      // an @Inject constructor.
      implementation = (Binding<GetPoiInteractorImpl>) linker.requestBinding("com.evsavel.app.domain.poi.GetPoiInteractorImpl", PoiActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // attach has run before this, so the reported Impl binding is set.
      getBindings.add(implementation);
    }

    @Override
    public GetPoiInteractor get() {
      // Each call asks the Impl binding for an instance and returns what the module method makes
      // of it.
      return module.providesGetPoiInteractor(implementation.get());
    }
  }

  /** A {@code Binding<GetPoiCommentsInteractor>} from PoiActivityModule.providesGetPoiCommentsInteractor(): the implementation from the graph. */
  public static final class ProvidesGetPoiCommentsInteractorProvidesAdapter extends ProvidesBinding<GetPoiCommentsInteractor> {
    private final PoiActivityModule module;
    /**
     * Resolved in attach, the same way as for the poi interactor.
     */
    private Binding<GetPoiCommentsInteractorImpl> implementation;

    public ProvidesGetPoiCommentsInteractorProvidesAdapter(PoiActivityModule module) {
      super("com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor", false, "com.evsavel.app.ui.poi.PoiActivityModule", "providesGetPoiCommentsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The comments Impl is requested from the features poi package, where its interface lives.
      implementation = (Binding<GetPoiCommentsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractorImpl", PoiActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implementation);
    }

    @Override
    public GetPoiCommentsInteractor get() {
      // Returns the module's result for the graph's GetPoiCommentsInteractorImpl.
      return module.providesGetPoiCommentsInteractor(implementation.get());
    }
  }

  /** A {@code Binding<LikeExperienceInteractor>} from PoiActivityModule.providesLikeExperienceInteractor(): the implementation from the graph. */
  public static final class ProvidesLikeExperienceInteractorProvidesAdapter extends ProvidesBinding<LikeExperienceInteractor> {
    private final PoiActivityModule module;
    /**
     * Resolved in attach, like the other three.
     */
    private Binding<LikeExperienceInteractorImpl> implementation;

    public ProvidesLikeExperienceInteractorProvidesAdapter(PoiActivityModule module) {
      super("com.evsavel.app.features.poi.interactors.LikeExperienceInteractor", false, "com.evsavel.app.ui.poi.PoiActivityModule", "providesLikeExperienceInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The like interactor's Impl is resolved the same way, from the poi interactors package.
      implementation = (Binding<LikeExperienceInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl", PoiActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implementation);
    }

    @Override
    public LikeExperienceInteractor get() {
      // Goes through providesLikeExperienceInteractor on every call; this binding does no caching.
      return module.providesLikeExperienceInteractor(implementation.get());
    }
  }

  /** A {@code Binding<SavePoiInteractor>} from PoiActivityModule.providesSavePoiInteractor(): the implementation from the graph. */
  public static final class ProvidesSavePoiInteractorProvidesAdapter extends ProvidesBinding<SavePoiInteractor> {
    private final PoiActivityModule module;
    /**
     * Resolved in attach, like the other three.
     */
    private Binding<SavePoiInteractorImpl> implementation;

    public ProvidesSavePoiInteractorProvidesAdapter(PoiActivityModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", false, "com.evsavel.app.ui.poi.PoiActivityModule", "providesSavePoiInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Impl is requested from the saved-trips package, matching its interface.
      implementation = (Binding<SavePoiInteractorImpl>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl", PoiActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implementation);
    }

    @Override
    public SavePoiInteractor get() {
      // Returns the module's SavePoiInteractor, built from the graph's SavePoiInteractorImpl.
      return module.providesSavePoiInteractor(implementation.get());
    }
  }
}
