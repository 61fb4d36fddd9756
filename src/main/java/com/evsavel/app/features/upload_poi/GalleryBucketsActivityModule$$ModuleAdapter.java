/*
 * Dagger module adapter for GalleryBucketsActivityModule that lists the classes the module may
 * inject and contributes a binding for GetGalleryPicturesInteractor. It can create the module
 * itself because the module has a no-argument constructor. The binding looks up the
 * GetGalleryPicturesInteractorImpl binding while the graph links. On each get() it hands the
 * implementation to the module's provides method, which returns it as the interface.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

public final class GalleryBucketsActivityModule$$ModuleAdapter extends ModuleAdapter<GalleryBucketsActivityModule> {
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.GalleryBucketsActivity", "members/com.evsavel.app.features.upload_poi.GalleryBucketsPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public GalleryBucketsActivityModule$$ModuleAdapter() {
    // Arguments mirror the @Module attributes: not overriding, no included modules, incomplete,
    // library.
    super(GalleryBucketsActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, GalleryBucketsActivityModule module) {
    // The key is the interface name, so injecting GetGalleryPicturesInteractor resolves to this
    // binding.
    map.contributeProvidesBinding("com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor", new ProvidesGalleryPicturesInteractorProvidesAdapter(module));
  }

  @Override
  public GalleryBucketsActivityModule newModule() {
    return new GalleryBucketsActivityModule();
  }

  public static final class ProvidesGalleryPicturesInteractorProvidesAdapter extends ProvidesBinding<GetGalleryPicturesInteractor> {
    private final GalleryBucketsActivityModule module;
    private Binding<GetGalleryPicturesInteractorImpl> implBinding;

    public ProvidesGalleryPicturesInteractorProvidesAdapter(GalleryBucketsActivityModule module) {
      super("com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor", false, "com.evsavel.app.features.upload_poi.GalleryBucketsActivityModule", "providesGalleryPicturesInteractor");
      this.module = module;
      // Library bindings may go unused without the graph treating that as an error.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Must run before get(), which reads implBinding.
      implBinding = (Binding<GetGalleryPicturesInteractorImpl>) linker.requestBinding("com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl", GalleryBucketsActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Listed under getBindings because the implementation is a parameter of the provides method,
      // not an injected field.
      getBindings.add(implBinding);
    }

    @Override
    public GetGalleryPicturesInteractor get() {
      // Not cached here: each call asks implBinding for an instance.
      return module.providesGalleryPicturesInteractor(implBinding.get());
    }

  }
}
