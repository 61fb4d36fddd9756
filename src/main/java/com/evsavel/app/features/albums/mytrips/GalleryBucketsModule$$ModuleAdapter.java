/*
 * Registers a single binding, GetGalleryPicturesInteractor, from GalleryBucketsModule with a
 * Dagger object graph. createModule builds the module, and contributeBindings files the nested
 * binding under the interface's fully qualified name. attach then resolves the Impl binding, and
 * get() passes that Impl through the module method. get() relies on attach having run first, since
 * implProvider is null before that.
 */
package com.evsavel.app.features.albums.mytrips;

import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

public final class GalleryBucketsModule$$ModuleAdapter extends ModuleAdapter {
  /**
   * Matches the injects list on GalleryBucketsModule; the "members/" prefix marks keys for filling
   * fields rather than for provided values.
   */
  private static final String[] memberKeys = {
    "members/com.evsavel.app.ui.fragments.GalleryBucketsFragment",
    "members/com.evsavel.app.features.upload_poi.GalleryBucketsPresenter",
  };
  private static final Class<?>[] staticInjectionTargets = {
  };
  private static final Class<?>[] overrideModules = { };

  public GalleryBucketsModule$$ModuleAdapter() {
    // The trailing false and true mirror complete = false and library = true on the module
    // annotation.
    super(GalleryBucketsModule.class, memberKeys, staticInjectionTargets,
        false, overrideModules,  false,  true);
  }

  @Override
  public Object newModule() {
    return createModule();
  }

  @Override
  public void getBindings(BindingsGroup injectionBindings, Object module) {
    contributeBindings(injectionBindings, (GalleryBucketsModule) module);
  }

  public GalleryBucketsModule createModule() {
    return new GalleryBucketsModule();
  }

  public void contributeBindings(BindingsGroup injectionBindings, GalleryBucketsModule module) {
    injectionBindings.contributeProvidesBinding("com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor", new ProvidesGalleryPicturesInteractorProvidesAdapter(module));
  }

  /**
   * Provides unnamed.GetGalleryPicturesInteractor via com.evsavel.app.features.albums.mytrips.GalleryBucketsModule.providesGalleryPicturesInteractor(com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl).
   */
  public static final class ProvidesGalleryPicturesInteractorProvidesAdapter extends ProvidesBinding<GetGalleryPicturesInteractor> {
    private final GalleryBucketsModule module;
    private Binding<GetGalleryPicturesInteractorImpl> implProvider;

    public ProvidesGalleryPicturesInteractorProvidesAdapter(GalleryBucketsModule module) {
      // Not singleton, so each lookup calls providesGalleryPicturesInteractor again with whatever
      // the Impl binding supplies.
      super("com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractor", false, "com.evsavel.app.features.albums.mytrips.GalleryBucketsModule", "providesGalleryPicturesInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The Impl lives in the upload_poi package while the module sits in albums.mytrips; the
      // lookup goes only by this name string, so the string must match the class's full path
      // exactly.
      implProvider = (Binding<GetGalleryPicturesInteractorImpl>) linker.requestBinding("com.evsavel.app.features.upload_poi.interactors.GetGalleryPicturesInteractorImpl", GalleryBucketsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // The Impl binding is the only dependency reported, and no members bindings are added.
      getBindings.add(implProvider);
    }

    @Override
    public GetGalleryPicturesInteractor get() {
      return module.providesGalleryPicturesInteractor(implProvider.get());
    }
  }
}
