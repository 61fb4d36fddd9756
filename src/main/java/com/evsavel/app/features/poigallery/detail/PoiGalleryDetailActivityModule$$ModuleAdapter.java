/*
 * Registers the PoiGalleryDetailActivityModule providers with the Dagger 1 object graph. The
 * constructor passes the injection targets and module flags to ModuleAdapter, and getBindings
 * contributes one ProvidesBinding per provider method, each keyed by the provided type's fully
 * qualified name. At link time each binding's attach asks the Linker for the binding of its
 * parameter type. getDependencies then reports that binding so the graph links it, and get calls
 * the module method with an instance drawn from it. attach must therefore run before get on every
 * binding that has a parameter.
 */
package com.evsavel.app.features.poigallery.detail;

import android.support.v7.widget.LinearLayoutManager;

import com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractorImpl;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractorImpl;
import com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.domain.destination.GetDestinationPictures;
import com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor;
import com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor;
import com.evsavel.app.domain.pictures.GetPictures;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor;

public final class PoiGalleryDetailActivityModule$$ModuleAdapter extends ModuleAdapter<PoiGalleryDetailActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.PoiGalleryDetailActivity", "members/com.evsavel.app.features.poigallery.detail.PoiGalleryDetailPresenter", "members/com.evsavel.app.ui.fragments.PoiPictureDetailFragment", };
  /**
   * Both arrays are empty because the module requests no static injection and includes no other
   * modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PoiGalleryDetailActivityModule$$ModuleAdapter() {
    // Argument order is module class, injectable keys, static injections, overrides, includes,
    // complete, library; so the module overrides nothing, is not complete and is a library.
    super(PoiGalleryDetailActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, PoiGalleryDetailActivityModule module) {
    contributeBindings(map, module);
  }

  /**
   * Each key must be the exact fully qualified name of the provided type, because that string is
   * how injection sites find the binding.
   */
  public void contributeBindings(BindingsGroup map, PoiGalleryDetailActivityModule module) {
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor", new ProvidesGetPoiPicturesInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pictures.GetPictures", new ProvidesGetPoiPicturesInteractorProvidesAdapter2(module));
    map.contributeProvidesBinding("com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor", new ProvidesGetPoiPicturesInteractorProvidesAdapter3(module));
    map.contributeProvidesBinding("com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor", new ProvidesGetPoiPicturesInteractorProvidesAdapter4(module));
  }

  /**
   * Provides an instance of {@code android.support.v7.widget.LinearLayoutManager} within {@code com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule}
   */
  public static final class ProvidesLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager> {
    /**
     * The module instance whose provider method get delegates to.
     */
    private final PoiGalleryDetailActivityModule module;

    public ProvidesLayoutManagerProvidesAdapter(PoiGalleryDetailActivityModule module) {
      // Arguments are the provided key, singleton set to false so each get calls the provider
      // again, the module class name and the provider method name.
      super("android.support.v7.widget.LinearLayoutManager", false, "com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule", "providesLayoutManager");
      this.module = module;
      // Library bindings are not reported as unused during graph validation.
      setLibrary(true);
    }

    @Override
    public LinearLayoutManager get() {
      // This binding has no dependencies, so it needs no attach; each call builds a new
      // LinearLayoutManager through the module.
      return module.providesLayoutManager();
    }
  }

  /**
   * Provides an instance of {@code com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor} within {@code com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule}
   */
  public static final class ProvidesGetPoiPicturesInteractorProvidesAdapter extends ProvidesBinding<GetPoiPicturesInteractor>  {
    private final PoiGalleryDetailActivityModule module;
    /**
     * Filled in by attach; it stays null until the Linker has called it.
     */
    private Binding<GetPoiPicturesInteractorImpl> implBinding;

    public ProvidesGetPoiPicturesInteractorProvidesAdapter(PoiGalleryDetailActivityModule module) {
      super("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractor", false, "com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule", "providesGetPoiPicturesInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the impl by its fully qualified name, with the module class as the requiring
      // party and this class's loader for loading the type.
      implBinding = (Binding<GetPoiPicturesInteractorImpl>)linker.requestBinding("com.evsavel.app.features.poigallery.interactors.GetPoiPicturesInteractorImpl", PoiGalleryDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the binding here lets the graph link and check it before get is called.
      getBindings.add(implBinding);
    }

    @Override
    public GetPoiPicturesInteractor get() {
      // Returns whatever the linked impl binding supplies, typed as the interface.
      return module.providesGetPoiPicturesInteractor(implBinding.get());
    }
  }

  /**
   * Provides an instance of {@code com.evsavel.app.domain.pictures.GetPictures} within {@code com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule}
   */
  public static final class ProvidesGetPoiPicturesInteractorProvidesAdapter2 extends ProvidesBinding<GetPictures>  {
    private final PoiGalleryDetailActivityModule module;
    /**
     * Linked to GetDestinationPictures, so GetPictures requests are served by that class.
     */
    private Binding<GetDestinationPictures> pictureUseCaseBinding;

    public ProvidesGetPoiPicturesInteractorProvidesAdapter2(PoiGalleryDetailActivityModule module) {
      super("com.evsavel.app.domain.pictures.GetPictures", false, "com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule", "providesGetPoiPicturesInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same linking pattern as above, but the requested key is GetDestinationPictures.
      pictureUseCaseBinding = (Binding<GetDestinationPictures>)linker.requestBinding("com.evsavel.app.domain.destination.GetDestinationPictures", PoiGalleryDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pictureUseCaseBinding);
    }

    @Override
    public GetPictures get() {
      // Routes through providesGetPictures, which hands back the GetDestinationPictures instance
      // unchanged.
      return module.providesGetPictures(pictureUseCaseBinding.get());
    }
  }

  /**
   * Provides an instance of {@code com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor} within {@code com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule}
   */
  public static final class ProvidesGetPoiPicturesInteractorProvidesAdapter3 extends ProvidesBinding<PostPictureCommentInteractor>  {
    private final PoiGalleryDetailActivityModule module;
    /**
     * Holds the PostPictureCommentInteractorImpl binding once attach has run.
     */
    private Binding<PostPictureCommentInteractorImpl> implBinding;

    public ProvidesGetPoiPicturesInteractorProvidesAdapter3(PoiGalleryDetailActivityModule module) {
      super("com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractor", false, "com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule", "providesGetPoiPicturesInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the impl class by name, exactly as the other interactor bindings do.
      implBinding = (Binding<PostPictureCommentInteractorImpl>)linker.requestBinding("com.evsavel.app.features.poigallery.interactors.PostPictureCommentInteractorImpl", PoiGalleryDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public PostPictureCommentInteractor get() {
      // Serves the PostPictureCommentInteractor key with the impl instance supplied by the linked
      // binding.
      return module.providesPostPictureCommentInteractor(implBinding.get());
    }
  }

  /**
   * Provides an instance of {@code com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor} within {@code com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule}
   */
  public static final class ProvidesGetPoiPicturesInteractorProvidesAdapter4 extends ProvidesBinding<GetPictureCommentsInteractor>  {
    private final PoiGalleryDetailActivityModule module;
    /**
     * Holds the GetPictureCommentsInteractorImpl binding once attach has run.
     */
    private Binding<GetPictureCommentsInteractorImpl> implBinding;

    public ProvidesGetPoiPicturesInteractorProvidesAdapter4(PoiGalleryDetailActivityModule module) {
      super("com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractor", false, "com.evsavel.app.features.poigallery.detail.PoiGalleryDetailActivityModule", "providesGetPoiPicturesInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The impl key is resolved from elsewhere in the graph, since this module has no provider
      // for it.
      implBinding = (Binding<GetPictureCommentsInteractorImpl>)linker.requestBinding("com.evsavel.app.features.poigallery.interactors.GetPictureCommentsInteractorImpl", PoiGalleryDetailActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implBinding);
    }

    @Override
    public GetPictureCommentsInteractor get() {
      // Serves the GetPictureCommentsInteractor key through providesGetPictureCommentsInteractor.
      return module.providesGetPictureCommentsInteractor(implBinding.get());
    }
  }
}
