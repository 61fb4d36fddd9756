/*
 * Links each provider method of PoisRatingFragmentModule into Dagger's graph. getBindings
 * registers one binding per interface key, and each binding, once attached, asks the linker for
 * the matching Impl class and hands it to the module method on get. Calls follow Dagger's order:
 * attach resolves the Impl binding, getDependencies reports it so the graph can check it, and only
 * then may get run.
 */
package com.evsavel.app.ui.pois_rating;

import com.evsavel.app.domain.pois_rating.GetPoisCarousel;
import com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl;
import com.evsavel.app.domain.pois_rating.GetCityPois;
import com.evsavel.app.domain.pois_rating.GetCityPoisImpl;
import com.evsavel.app.domain.pois_rating.DeleteStoredPoi;
import com.evsavel.app.domain.pois_rating.DeleteStoredPoiImpl;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Adapter mirroring PoisRatingFragmentModule; one ProvidesBinding per provider method.
 */
public final class PoisRatingFragmentModule$$ModuleAdapter extends ModuleAdapter<PoisRatingFragmentModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.pois_rating.PoisRatingFragment", "members/com.evsavel.app.ui.pois_rating.PoisRatingPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PoisRatingFragmentModule$$ModuleAdapter() {
    // Flags in order: overrides false, complete false so the Impl bindings and anything they need
    // may come from other modules, library true.
    super(PoisRatingFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PoisRatingFragmentModule newModule() {
    return new PoisRatingFragmentModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PoisRatingFragmentModule module) {
    // Keys are the fully qualified interface names; an injection point of GetPoisCarousel,
    // GetCityPois or DeleteStoredPoi is resolved by these strings, so renaming an interface needs
    // a matching key.
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.GetPoisCarousel", new ProvidesGetPoisCarouselProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.GetCityPois", new ProvidesGetCityPoisProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.DeleteStoredPoi", new ProvidesDeleteStoredPoiProvidesAdapter(module));
  }

  public static final class ProvidesGetPoisCarouselProvidesAdapter extends ProvidesBinding<GetPoisCarousel> {
    private final PoisRatingFragmentModule module;
    private Binding<GetPoisCarouselImpl> interactor;

    public ProvidesGetPoisCarouselProvidesAdapter(PoisRatingFragmentModule module) {
      // Arguments: the provided key, singleton false (each get calls the module again), the
      // module's class name and the provider method's name.
      super("com.evsavel.app.domain.pois_rating.GetPoisCarousel", false, "com.evsavel.app.ui.pois_rating.PoisRatingFragmentModule", "providesGetPoisCarousel");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // The cast is unchecked because requestBinding returns an untyped binding; the key string
      // must name GetPoisCarouselImpl for it to hold.
      interactor = (Binding<GetPoisCarouselImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetPoisCarouselImpl", PoisRatingFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override
    public GetPoisCarousel get() {
      // Returns whatever the Impl binding yields, as the module method returns its argument
      // unchanged.
      return module.providesGetPoisCarousel(interactor.get());
    }
  }

  public static final class ProvidesGetCityPoisProvidesAdapter extends ProvidesBinding<GetCityPois> {
    private final PoisRatingFragmentModule module;
    private Binding<GetCityPoisImpl> interactor;

    public ProvidesGetCityPoisProvidesAdapter(PoisRatingFragmentModule module) {
      super("com.evsavel.app.domain.pois_rating.GetCityPois", false, "com.evsavel.app.ui.pois_rating.PoisRatingFragmentModule", "providesGetCityPois");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Same pattern as above, resolving GetCityPoisImpl by its key.
      interactor = (Binding<GetCityPoisImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.GetCityPoisImpl", PoisRatingFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override
    public GetCityPois get() {
      return module.providesGetCityPois(interactor.get());
    }
  }

  public static final class ProvidesDeleteStoredPoiProvidesAdapter extends ProvidesBinding<DeleteStoredPoi> {
    private final PoisRatingFragmentModule module;
    private Binding<DeleteStoredPoiImpl> interactor;

    public ProvidesDeleteStoredPoiProvidesAdapter(PoisRatingFragmentModule module) {
      super("com.evsavel.app.domain.pois_rating.DeleteStoredPoi", false, "com.evsavel.app.ui.pois_rating.PoisRatingFragmentModule", "providesDeleteStoredPoi");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      // Same pattern, resolving DeleteStoredPoiImpl by its key.
      interactor = (Binding<DeleteStoredPoiImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.DeleteStoredPoiImpl", PoisRatingFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(interactor);
    }

    @Override
    public DeleteStoredPoi get() {
      return module.providesDeleteStoredPoi(interactor.get());
    }
  }
}
