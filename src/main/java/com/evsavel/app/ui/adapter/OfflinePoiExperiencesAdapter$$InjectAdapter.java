/*
 * Lets Dagger build OfflinePoiExperiencesAdapter and fill in its injected fields. attach resolves
 * four bindings by key, and get calls the no-argument constructor and then injectMembers.
 * injectMembers sets the context, account repository and image loader, then passes the object to
 * the PoiExperienceAdapter members binding for the superclass's fields. attach must run before get
 * or injectMembers, because the binding fields are null until then.
 */
package com.evsavel.app.ui.adapter;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A Dagger Adapter for {@link OfflinePoiExperiencesAdapter}.
 */
public final class OfflinePoiExperiencesAdapter$$InjectAdapter extends Binding<OfflinePoiExperiencesAdapter> {
  private Binding<Context> contextBinding;
  private Binding<UserAccountsRepository> userAccountsBinding;
  private Binding<ImageLoader> imageLoaderBinding;
  /**
   * Members-only binding for the superclass. It supplies field injection, not construction.
   */
  private Binding<PoiExperienceAdapter> parentBinding;

  public OfflinePoiExperiencesAdapter$$InjectAdapter() {
    super("com.evsavel.app.ui.adapter.OfflinePoiExperiencesAdapter", "members/com.evsavel.app.ui.adapter.OfflinePoiExperiencesAdapter", false, OfflinePoiExperiencesAdapter.class);
  }

  @Override public void attach(Linker linker) {
    // The key carries the ApplicationContext name, so a Context bound under any other name does
    // not satisfy it.
    contextBinding = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", OfflinePoiExperiencesAdapter.class, getClass().getClassLoader());
    userAccountsBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", OfflinePoiExperiencesAdapter.class, getClass().getClassLoader());
    imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", OfflinePoiExperiencesAdapter.class, getClass().getClassLoader());
    parentBinding = (Binding<PoiExperienceAdapter>) linker.requestBinding("members/com.evsavel.app.ui.adapter.PoiExperienceAdapter", OfflinePoiExperiencesAdapter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All four bindings go in the members set and none in the get set, because the constructor takes
   * no arguments.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(userAccountsBinding);
    injectMembersBindings.add(imageLoaderBinding);
    injectMembersBindings.add(parentBinding);
  }

  @Override public OfflinePoiExperiencesAdapter get() {
    OfflinePoiExperiencesAdapter result = new OfflinePoiExperiencesAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * The subclass's own fields are set first, then the superclass's fields through parentBinding.
   */
  @Override public void injectMembers(OfflinePoiExperiencesAdapter object) {
    object.context = contextBinding.get();
    object.userAccountsRepository = userAccountsBinding.get();
    object.imageLoader = imageLoaderBinding.get();
    parentBinding.injectMembers(object);
  }
}
