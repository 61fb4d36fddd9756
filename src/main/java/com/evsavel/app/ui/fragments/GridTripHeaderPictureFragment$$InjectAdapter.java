/*
 * Lets Dagger create and inject GridTripHeaderPictureFragment. attach resolves the bindings it
 * needs through the Linker, and getDependencies reports them for graph checks. createInstance or
 * injectMembers then fill the fragment's adapter field and hand the fragment to the
 * BaseMVPFragment members binding. attach must run before get or injectMembers, because both read
 * the bindings it sets.
 */
package com.evsavel.app.ui.fragments;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class GridTripHeaderPictureFragment$$InjectAdapter extends Binding {
  private Binding<com.evsavel.app.ui.adapter.GridTripHeaderPicturesAdapter> adapter;
  private Binding<com.evsavel.app.base.BaseMVPFragment> supertype;

  public GridTripHeaderPictureFragment$$InjectAdapter() {
    // The first key provides instances and the second injects members. False marks the binding as
    // not a singleton, so each get builds a new fragment.
    super("com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment", "members/com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment", false, com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    adapter = (Binding<com.evsavel.app.ui.adapter.GridTripHeaderPicturesAdapter>) linker.requestBinding("com.evsavel.app.ui.adapter.GridTripHeaderPicturesAdapter", com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment.class, getClass().getClassLoader());
    // The supertype is requested as a members-only binding, so the base class's injected fields
    // are filled without constructing a BaseMVPFragment.
    supertype = (Binding<com.evsavel.app.base.BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public Object get() {
    return createInstance();
  }

  @Override public void injectMembers(Object object) {
    injectFragment((com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment) object);
  }

  public com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment createInstance() {
    com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment result = new com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment();
    injectFragment(result);
    return result;
  }

  public void injectFragment(com.evsavel.app.ui.fragments.GridTripHeaderPictureFragment object) {
    // The fragment's own field is filled first, then the superclass fields.
    object.headerPicturesAdapter = adapter.get();
    supertype.injectMembers(object);
  }
}
