/*
 * Builds SponsoredListItemsAdapter with its no-argument constructor and then fills its injected
 * fields. attach fetches the ImageLoader binding and the members binding of ListItemsAdapter.
 * createInstance constructs the object and calls injectMembers, which sets imageLoader and then
 * lets the ListItemsAdapter binding fill the fields declared there. Both bindings are reported as
 * members-injection dependencies because neither goes through the constructor.
 */
package com.evsavel.app.ui.adapter;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class SponsoredListItemsAdapter$$InjectAdapter extends Binding {
  private Binding<ImageLoader> imageLoaderProvider;
  private Binding<ListItemsAdapter> listItemsAdapterProvider;

  @Override public Object get() {
    return createInstance();
  }

  @Override public void injectMembers(Object object) {
    injectMembers((SponsoredListItemsAdapter) object);
  }

  public SponsoredListItemsAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.adapter.SponsoredListItemsAdapter", "members/com.evsavel.app.ui.adapter.SponsoredListItemsAdapter", false, SponsoredListItemsAdapter.class);
  }

  @Override public void attach(Linker linker) {
    imageLoaderProvider = (Binding<ImageLoader>)linker.requestBinding("com.evsavel.app.utils.ImageLoader", SponsoredListItemsAdapter.class, getClass().getClassLoader());
    // The members/ key requests a binding that only injects fields, so it is used here through
    // injectMembers and never to create a ListItemsAdapter.
    listItemsAdapterProvider = (Binding<ListItemsAdapter>)linker.requestBinding("members/com.evsavel.app.ui.adapter.ListItemsAdapter", SponsoredListItemsAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(imageLoaderProvider);
    injectMembersBindings.add(listItemsAdapterProvider);
  }

  public SponsoredListItemsAdapter createInstance() {
    SponsoredListItemsAdapter result = new SponsoredListItemsAdapter();
    injectMembers(result);
    return result;
  }

  public void injectMembers(SponsoredListItemsAdapter object) {
    object.imageLoader = imageLoaderProvider.get();
    listItemsAdapterProvider.injectMembers(object);
  }

}
