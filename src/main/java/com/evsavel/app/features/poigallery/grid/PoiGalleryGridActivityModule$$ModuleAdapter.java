/*
 * Adapts PoiGalleryGridActivityModule for the Dagger 1 runtime. The constructor declares which
 * member keys the module injects and its module flags. getBindings adds one provides binding per
 * @Provides method to the graph, and each binding wraps the same module instance. Each nested
 * binding resolves its single concrete dependency in attach, reports it from getDependencies, and
 * on get passes the resolved object to the matching module method, which returns it under the
 * interface key.
 */
package com.evsavel.app.features.poigallery.grid;

import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.domain.destination.GetDestinationPictures;
import com.evsavel.app.domain.pictures.GetPictures;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

@SuppressWarnings("ALL")
public final class PoiGalleryGridActivityModule$$ModuleAdapter extends ModuleAdapter<PoiGalleryGridActivityModule> {
  /**
   * These members/ keys name the two classes whose fields this module is declared to inject.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.PoiGalleryGridActivity", "members/com.evsavel.app.features.poigallery.grid.PoiGalleryGridPresenter", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PoiGalleryGridActivityModule$$ModuleAdapter() {
    super(PoiGalleryGridActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Both bindings are keyed by interface name, so any adapter that requests GetPictures or
   * GetPoiPicturesInteractor from this graph receives these providers.
   */
  @Override
  public void getBindings(BindingsGroup map, PoiGalleryGridActivityModule module) {
    map.contributeProvidesBinding("com.evsavel.app.domain.pictures.GetPictures", new ProvidesGetPicturesProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor", new ProvidesGetPoiPicturesInteractorProvidesAdapter(module));
  }

  @Override
  public PoiGalleryGridActivityModule newModule() {
    return new PoiGalleryGridActivityModule();
  }

  /**
   * Provides an instance of {@code com.evsavel.app.domain.pictures.GetPictures}
   *
   * @see com.evsavel.app.features.poigallery.grid.PoiGalleryGridActivityModule#providesGetPictures(GetDestinationPictures)
   */
  public static final class ProvidesGetPicturesProvidesAdapter extends ProvidesBinding<GetPictures> {
    private final PoiGalleryGridActivityModule module;
    private Binding<GetDestinationPictures> destinationPicturesAdapter;

    public ProvidesGetPicturesProvidesAdapter(PoiGalleryGridActivityModule module) {
      // The last two strings record the module class and method name that this binding stands for.
      super("com.evsavel.app.domain.pictures.GetPictures", false, "com.evsavel.app.features.poigallery.grid.PoiGalleryGridActivityModule", "providesGetPictures");
      this.module = module;
      // The binding is marked as library, matching library = true on the module.
      setLibrary(true);
    }

    /**
     * The concrete GetDestinationPictures binding is requested by its class name, so it must be
     * resolvable from elsewhere in the graph.
     */
    @Override
    public void attach(Linker linker) {
      destinationPicturesAdapter = (Binding<GetDestinationPictures>) linker.requestBinding("com.evsavel.app.domain.destination.GetDestinationPictures", PoiGalleryGridActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(destinationPicturesAdapter);
    }

    /**
     * Each call resolves the dependency again and passes it through providesGetPictures, which
     * returns the same object typed as GetPictures.
     */
    @Override
    public GetPictures get() {
      return module.providesGetPictures(destinationPicturesAdapter.get());
    }
  }

  /**
   * Provides an instance of {@code com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor}
   *
   * @see com.evsavel.app.features.poigallery.grid.PoiGalleryGridActivityModule#providesGetPoiPicturesInteractor(GetPoiPicturesInteractorImpl)
   */
  public static final class ProvidesGetPoiPicturesInteractorProvidesAdapter extends ProvidesBinding<GetPoiPicturesInteractor> {
    private final PoiGalleryGridActivityModule module;
    /**
     * Holds the binding for the concrete implementation, which the module method then exposes
     * under its interface.
     */
    private Binding<GetPoiPicturesInteractorImpl> implAdapter;

    public ProvidesGetPoiPicturesInteractorProvidesAdapter(PoiGalleryGridActivityModule module) {
      super("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor", false, "com.evsavel.app.features.poigallery.grid.PoiGalleryGridActivityModule", "providesGetPoiPicturesInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      implAdapter = (Binding<GetPoiPicturesInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractorImpl", PoiGalleryGridActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(implAdapter);
    }

    /**
     * Resolves GetPoiPicturesInteractorImpl and returns it as GetPoiPicturesInteractor through the
     * module method.
     */
    @Override
    public GetPoiPicturesInteractor get() {
      return module.providesGetPoiPicturesInteractor(implAdapter.get());
    }
  }
}
