/*
 * Registers the two @Provides methods of GridTripHeaderPictureActivityModule with the Dagger 1
 * object graph, keyed by fully qualified type names. getBindings wraps the module instance passed
 * in by its caller in one binding per method. The layout manager binding needs nothing from the
 * graph and just calls the module. The interactor binding must first be attached: attach resolves
 * the GetSingleTripInteractorImpl binding, getDependencies reports it for graph checks, and get
 * hands that binding's instance to the module method.
 */
package com.evsavel.app.features.trips.edit;

import com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link GridTripHeaderPictureActivityModule}.
 */
public final class GridTripHeaderPictureActivityModule$$ModuleAdapter extends ModuleAdapter<GridTripHeaderPictureActivityModule> {
  /**
   * Members-injection keys for the activity, fragment and presenter named in the module's injects
   * list; the "members/" prefix marks them as field-injection targets.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.GridTripHeaderPictureActivity", "members/com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment", "members/com.evsavel.app.features.trips.edit.GridTripHeaderPicturePresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public GridTripHeaderPictureActivityModule$$ModuleAdapter() {
    super(com.evsavel.app.features.trips.edit.GridTripHeaderPictureActivityModule.class, INJECTS, STATIC_INJECTIONS,
        false ,
        INCLUDES,
        false ,
        true  );

  }

  /**
   * The module instance comes from the caller, since the module class's only constructor takes a
   * Context.
   */
  @Override public void getBindings(BindingsGroup bindings, GridTripHeaderPictureActivityModule module) {
    bindings.contributeProvidesBinding("android.support.v7.widget.GridLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
    // Lookups must use this exact key string.
    bindings.contributeProvidesBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", new ProvidesGetTripsInteractorProvidesAdapter(module));
  }

  /**
   * Binds GridLayoutManager to the module's providesLayoutManager; the false passed to super makes
   * it non-singleton, so each get builds a new manager.
   */
  public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding<android.support.v7.widget.GridLayoutManager>  {
    private final GridTripHeaderPictureActivityModule module;

    public ProvidesLayoutManagerProvidesAdapter(GridTripHeaderPictureActivityModule module) {
      super("android.support.v7.widget.GridLayoutManager", false,
          "com.evsavel.app.features.trips.edit.GridTripHeaderPictureActivityModule", "providesLayoutManager");
      this.module = module;
      // Library bindings are not reported as unused when nothing in the graph requests them.
      setLibrary(true);
    }

    /**
     * Has no attach or dependencies because the provider method takes no arguments.
     */
    @Override public android.support.v7.widget.GridLayoutManager get()  {
      return module.providesLayoutManager();
    }
  }

  /**
   * Binds the GetSingleTripInteractor key to the module's providesGetTripsInteractor, which needs
   * the concrete GetSingleTripInteractorImpl.
   */
  public static final class ProvidesGetTripsInteractorProvidesAdapter extends ProvidesBinding<com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor>  {
    /**
     * Null until attach runs; get relies on attach having been called by the linker first.
     */
    private Binding<GetSingleTripInteractorImpl> interactor;
    private final GridTripHeaderPictureActivityModule module;

    public ProvidesGetTripsInteractorProvidesAdapter(GridTripHeaderPictureActivityModule module) {
      super("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor", false,
          "com.evsavel.app.features.trips.edit.GridTripHeaderPictureActivityModule", "providesGetTripsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Resolves the concrete class's own key, so the instance comes from that class's binding
      // rather than from this module.
      interactor = (Binding<GetSingleTripInteractorImpl>)linker.requestBinding("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl", GridTripHeaderPictureActivityModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Goes in the provision set because the interactor is an argument of the provider method.
      getBindings.add(interactor);
    }

    @Override public com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractor get()  {
      // Asks the attached binding for an instance on every call and returns what the module gives
      // back for it.
      return module.providesGetTripsInteractor(interactor.get());
    }
  }
}
