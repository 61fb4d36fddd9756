package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

/**
 * Injects properties needed by {@link NearPlacesAdapter}.
 *
 */
public final class NearPlacesAdapter$$InjectAdapter extends Binding<NearPlacesAdapter> {
  private Binding<ImageLoader> imageLoaderBinding;

  public NearPlacesAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.adapter.NearPlacesAdapter", "members/com.evsavel.app.ui.adapter.NearPlacesAdapter",
        false, NearPlacesAdapter.class);
  }

  /**
   * Builds the adapter with its no-argument constructor and then fills the injected field; there
   * are no constructor dependencies.
   */
  @Override public NearPlacesAdapter get() {
    NearPlacesAdapter adapter = new NearPlacesAdapter();
    injectMembers(adapter);
    return adapter;
  }

  @Override public void injectMembers(NearPlacesAdapter object) {
    object.imageloader = imageLoaderBinding.get();
  }

  /**
   * The image loader is requested under the key "com.evsavel.app.utils.ImageLoader", so this key
   * has to match the binding that supplies ImageLoader.
   */
  @Override public void attach(Linker linker) {
    imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", NearPlacesAdapter.class,
        getClass().getClassLoader());
  }

  /**
   * The loader is only needed for member injection, so nothing is added to the constructor set.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoaderBinding);
  }

}
