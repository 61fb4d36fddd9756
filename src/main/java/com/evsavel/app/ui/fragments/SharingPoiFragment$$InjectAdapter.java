package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

/**
 * Injection Adapter for dagger objects.
 */
public final class SharingPoiFragment$$InjectAdapter extends Binding<SharingPoiFragment> {
  /**
   * Binds the fields of SharingPoiFragment for the Dagger graph and also runs the member injection
   * of BaseMVPFragment.
   */
  private Binding<ImageLoader> imageLoader;
  private Binding<BaseMVPFragment> supertype;

  public SharingPoiFragment$$InjectAdapter() {
    super("com.evsavel.app.ui.fragments.SharingPoiFragment", "members/com.evsavel.app.ui.fragments.SharingPoiFragment", false, SharingPoiFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key is "com.evsavel.app.utils.ImageLoader", so the graph must hold a binding under that
    // name, and whatever it returns is cast to ImageLoader.
    imageLoader = (Binding<ImageLoader>)linker.requestBinding("com.evsavel.app.utils.ImageLoader", SharingPoiFragment.class, getClass().getClassLoader());
    // Requests only the members binding of the superclass, so the fields that BaseMVPFragment
    // injects get filled too.
    supertype = (Binding<BaseMVPFragment>)linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", SharingPoiFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve dependencies
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override
  public SharingPoiFragment get() {
    // Creates the instance with its no-argument constructor and then fills its fields.
    SharingPoiFragment result = new SharingPoiFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(SharingPoiFragment object) {
    // This class's own field is set first, then the injection of the superclass.
    object.imageLoader = imageLoader.get();
    supertype.injectMembers(object);
  }

}
