/*
 * Dagger module adapter for BucketPicturesModule that tells the object graph which classes the
 * module may inject and contributes the one binding the module provides. While the graph links,
 * the nested binding resolves the GetPicturesInBucketInteractorImpl binding. On each get() it
 * passes that implementation through the module's provides method, so callers receive it as
 * GetPicturesInBucketInteractor.
 */
package com.evsavel.app.features.upload_poi;

import com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.BindingsGroup;
import com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractor;
import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

public final class BucketPicturesModule$$ModuleAdapter extends ModuleAdapter<BucketPicturesModule> {
  /**
   * Members-injection keys matching the module's injects list, in the same order.
   */
  private static final String[] INJECTS = { "members/com.evsavel.app.ui.activities.GalleryBucketPicturesActivity", "members/com.evsavel.app.features.upload_poi.BucketPicturesPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public BucketPicturesModule$$ModuleAdapter() {
    // Passes overrides false, complete false and library true, mirroring the @Module attributes;
    // the module's only constructor takes a Context, so the graph must be handed a module
    // instance.
    super(BucketPicturesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, BucketPicturesModule module) {
    // The key is the interface name, so injecting GetPicturesInBucketInteractor resolves here
    // rather than to the implementation class.
    map.contributeProvidesBinding("com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractor", new ProvidesGetPicturesInBucketInteractorProvidesAdapter(module));
  }

  public static final class ProvidesGetPicturesInBucketInteractorProvidesAdapter extends ProvidesBinding<GetPicturesInBucketInteractor> {
    private final BucketPicturesModule module;
    private Binding<GetPicturesInBucketInteractorImpl> implBinding;

    public ProvidesGetPicturesInBucketInteractorProvidesAdapter(BucketPicturesModule module) {
      super("com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractor", false, "com.evsavel.app.features.upload_poi.BucketPicturesModule", "providesGetPicturesInBucketInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved during linking; get() reads implBinding and relies on this running first.
      implBinding = (Binding<GetPicturesInBucketInteractorImpl>) linker.requestBinding("com.evsavel.app.features.upload_poi.interactors.GetPicturesInBucketInteractorImpl", BucketPicturesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Added to getBindings because the implementation is a parameter of the provides method, not
      // an injected field.
      getBindings.add(implBinding);
    }

    @Override
    public GetPicturesInBucketInteractor get() {
      // Not cached here: each call asks implBinding for an instance and returns whatever the
      // provides method hands back.
      return module.providesGetPicturesInBucketInteractor(implBinding.get());
    }

  }
}
