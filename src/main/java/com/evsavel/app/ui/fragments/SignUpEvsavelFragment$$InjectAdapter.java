/*
 * Supplies SignUpEvsavelFragment to a Dagger object graph. The constructor registers the provide
 * key and the members key, attach asks the Linker for the ImageLoader binding and the
 * BaseMVPFragment members binding, and getDependencies reports both so the graph can check them.
 * get and injectMembers both go through injectFragment, so attach must run first or the binding
 * fields are still null.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

/**
 * A binding to create instances of {@link SignUpEvsavelFragment}.
 */
public final class SignUpEvsavelFragment$$InjectAdapter extends Binding {
  /**
   * Dagger binding that builds SignUpEvsavelFragment and fills its injected fields.
   */
  private Binding<ImageLoader> imageLoader;
  /**
   * Requested under the "members/" key so that only the parent class's injected fields are filled;
   * no separate BaseMVPFragment is built.
   */
  private Binding<BaseMVPFragment> supertype;

  public SignUpEvsavelFragment$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get() builds a new fragment.
    super("com.evsavel.app.ui.fragments.SignUpEvsavelFragment", "members/com.evsavel.app.ui.fragments.SignUpEvsavelFragment", false, SignUpEvsavelFragment.class);
  }
  @Override public void attach(Linker linker) {
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", SignUpEvsavelFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseMVPFragment>) linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", SignUpEvsavelFragment.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(supertype);
  }
  @Override public Object get() {
    return newFragment();
  }
  @Override public void injectMembers(Object object) {
    injectFragment((SignUpEvsavelFragment) object);
  }
  public SignUpEvsavelFragment newFragment() {
    SignUpEvsavelFragment result = new SignUpEvsavelFragment();
    injectFragment(result);
    return result;
  }
  public void injectFragment(SignUpEvsavelFragment object) {
    // The subclass field is set first, then the parent's members are injected into the same
    // object.
    object.imageLoader = imageLoader.get();
    supertype.injectMembers(object);
  }
}
