/*
 * Dagger binding for GalleryBucketsFragment: attach resolves the grid adapter and the members
 * binding of BaseMVPFragment. injectFields fills the fragment's own adapter field, then hands the
 * same object to the superclass binding so fields declared in BaseMVPFragment are injected too.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.ui.adapter.GalleryBucketsGridAdapter;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class GalleryBucketsFragment$$InjectAdapter extends Binding {
  private Binding<GalleryBucketsGridAdapter> adapterBinding;
  private Binding<BaseMVPFragment> baseFragmentBinding;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object o) {
    injectFields((GalleryBucketsFragment) o);
  }

  public GalleryBucketsFragment$$InjectAdapter() {
    // Not a singleton, so each get constructs a separate fragment.
    super("com.evsavel.app.ui.fragments.GalleryBucketsFragment", "members/com.evsavel.app.ui.fragments.GalleryBucketsFragment", false, GalleryBucketsFragment.class);
  }

  @Override public void attach(Linker linker) {
    adapterBinding = (Binding<GalleryBucketsGridAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.GalleryBucketsGridAdapter", GalleryBucketsFragment.class, getClass().getClassLoader());
    // A members key asks only for field injection of the superclass, not for a way to construct
    // it.
    baseFragmentBinding = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", GalleryBucketsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set injectedBindings, Set dependencies) {
    dependencies.add(adapterBinding);
    dependencies.add(baseFragmentBinding);
  }

  public GalleryBucketsFragment newInstance() {
    GalleryBucketsFragment result = new GalleryBucketsFragment();
    injectFields(result);
    return result;
  }

  public void injectFields(GalleryBucketsFragment object) {
    object.adapter = adapterBinding.get();
    // This delegation is what fills the fields inherited from BaseMVPFragment.
    baseFragmentBinding.injectMembers(object);
  }
}
