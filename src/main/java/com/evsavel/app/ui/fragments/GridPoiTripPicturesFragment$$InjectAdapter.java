package com.evsavel.app.ui.fragments;

import android.support.v7.widget.GridLayoutManager;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.ui.adapter.GridGroupTripPicturesAdapter;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binds the dependencies required to create instances of {@link GridPoiTripPicturesFragment}.
 */
public final class GridPoiTripPicturesFragment$$InjectAdapter extends Binding {

  /**
   * Bindings start as null until attach runs, and get or injectMembers fail before that.
   */
  private Binding<GridLayoutManager> layoutManagerBinding;
  private Binding<GridGroupTripPicturesAdapter> adapterBinding;
  private Binding<BaseMVPFragment> baseFragmentBinding;

  /**
   * Creates a new binding to {@link GridPoiTripPicturesFragment}.
   */
  public GridPoiTripPicturesFragment$$InjectAdapter() {
    // The key prefixed with "members/" identifies injection into an existing instance. The false
    // flag marks this binding as not a singleton.
    super("com.evsavel.app.ui.fragments.GridPoiTripPicturesFragment", "members/com.evsavel.app.ui.fragments.GridPoiTripPicturesFragment", false, GridPoiTripPicturesFragment.class);
  }

  /**
   * Links this binding to its dependencies.
   * This step uses instances of {@link Linker} to retrieve bindings for each of the
   * dependencies.
   */
  @Override @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    layoutManagerBinding = (Binding<GridLayoutManager>) linker.requestBinding("android.support.v7.widget.GridLayoutManager", GridPoiTripPicturesFragment.class, getClass().getClassLoader());
    adapterBinding = (Binding<GridGroupTripPicturesAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.GridGroupTripPicturesAdapter", GridPoiTripPicturesFragment.class, getClass().getClassLoader());
    // The last two flags make the superclass members binding optional to inject and
    // library-provided, so a missing superclass binding does not fail linking.
    baseFragmentBinding = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", GridPoiTripPicturesFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code injectMembersBindings}.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(layoutManagerBinding);
    injectMembersBindings.add(adapterBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public Object get() {
    return createFragment();
  }

  @Override
  public void injectMembers(Object object) {
    injectFragment((GridPoiTripPicturesFragment) object);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  public GridPoiTripPicturesFragment createFragment() {
    // Uses the @Inject no-argument constructor, then fills the fields, because nothing is passed
    // in through the constructor.
    GridPoiTripPicturesFragment result = new GridPoiTripPicturesFragment();
    injectFragment(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields of the given instance, including those
   * of {@link BaseMVPFragment}.
   */
  public void injectFragment(GridPoiTripPicturesFragment object) {
    object.layoutManager = layoutManagerBinding.get();
    object.adapter = adapterBinding.get();
    // The superclass fields are injected last, after this class's own fields.
    baseFragmentBinding.injectMembers(object);
  }
}
