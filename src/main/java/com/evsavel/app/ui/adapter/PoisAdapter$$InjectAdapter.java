/*
 * Builds and injects PoisAdapter objects for the Dagger graph. Its one dependency is the
 * ImageLoader binding that attach looks up, which get and injectMembers then use to set the
 * adapter's imageLoader field.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class PoisAdapter$$InjectAdapter extends Binding {
  private Binding<ImageLoader> imageLoader;

  public PoisAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.adapter.PoisAdapter", "members/com.evsavel.app.ui.adapter.PoisAdapter", false, PoisAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", PoisAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // The binding goes in the members set only, since PoisAdapter's constructor takes no
    // arguments.
    injectMembersBindings.add(imageLoader);
  }

  @Override
  public Object get() {
    return createAdapter();
  }

  @Override
  public void injectMembers(Object object) {
    injectAdapter((PoisAdapter) object);
  }

  public PoisAdapter createAdapter() {
    PoisAdapter result = new PoisAdapter();
    injectAdapter(result);
    return result;
  }

  public void injectAdapter(PoisAdapter object) {
    object.imageLoader = imageLoader.get();
  }

}
