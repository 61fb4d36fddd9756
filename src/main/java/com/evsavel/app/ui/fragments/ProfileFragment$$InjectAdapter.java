/*
 * Supplies the object-graph binding that builds and fills a ProfileFragment. attach must run
 * first, because it looks up the ImageLoader binding and the member binding of BaseMVPFragment,
 * and both fields stay null until then. get builds a fresh fragment and injects it. injectMembers
 * fills an existing one. Both paths end in injectFields.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class ProfileFragment$$InjectAdapter extends Binding {
  private Binding<ImageLoader> imageLoaderBinding;
  private Binding<BaseMVPFragment> supertypeBinding;

  public ProfileFragment$$InjectAdapter() {
    // The first key names the provided type and the second its member injection; the false flag
    // marks the fragment as not a singleton.
    super("com.evsavel.app.ui.fragments.ProfileFragment", "members/com.evsavel.app.ui.fragments.ProfileFragment", false, ProfileFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Looked up by the string key "com.evsavel.app.utils.ImageLoader". A provider must be
    // registered under exactly that key for linking to succeed.
    imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", ProfileFragment.class, getClass().getClassLoader());
    // The "members/" key asks for field injection of the superclass, so fields declared in
    // BaseMVPFragment are filled too.
    supertypeBinding = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", ProfileFragment.class, getClass().getClassLoader(), false, true);
  }

  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Nothing goes into getBindings because the fragment's constructor takes no arguments; both
    // dependencies are needed only for field injection.
    injectMembersBindings.add(imageLoaderBinding);
    injectMembersBindings.add(supertypeBinding);
  }

  @Override public Object get() {
    return createInstance();
  }

  @Override public void injectMembers(Object object) {
    injectFields((ProfileFragment) object);
  }

  public ProfileFragment createInstance() {
    ProfileFragment result = new ProfileFragment();
    injectFields(result);
    return result;
  }

  /**
   * The fragment's own field is set before the superclass members are injected.
   */
  public void injectFields(ProfileFragment object) {
    object.imageLoader = imageLoaderBinding.get();
    supertypeBinding.injectMembers(object);
  }
}
