/*
 * Lets the Dagger graph create PoiPicturesGridAdapter instances or inject existing ones, setting
 * only their ImageLoader field. attach has to run before get or injectMembers so that the stored
 * binding is set.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class PoiPicturesGridAdapter$$InjectAdapter extends Binding {
  private Binding<ImageLoader> imageLoader;

  public PoiPicturesGridAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.adapter.PoiPicturesGridAdapter", "members/com.evsavel.app.ui.adapter.PoiPicturesGridAdapter", false, PoiPicturesGridAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", PoiPicturesGridAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // getBindings stays empty because construction needs nothing; the ImageLoader binding is only
    // needed to inject members.
    injectMembersBindings.add(imageLoader);
  }

  @Override
  public Object get() {
    return createAdapter();
  }

  @Override
  public void injectMembers(Object object) {
    injectAdapter((PoiPicturesGridAdapter) object);
  }

  public PoiPicturesGridAdapter createAdapter() {
    PoiPicturesGridAdapter result = new PoiPicturesGridAdapter();
    // Injection happens before the adapter is handed out, so its first bind already has a loader.
    injectAdapter(result);
    return result;
  }

  public void injectAdapter(PoiPicturesGridAdapter object) {
    object.imageLoader = imageLoader.get();
  }

}
