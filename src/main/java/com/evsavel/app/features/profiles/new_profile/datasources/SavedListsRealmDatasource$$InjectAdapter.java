/*
 * Dagger binding that constructs a SavedListsRealmDatasource with the application Context. The
 * context binding is looked up in attach and read in newInstance, so linking must come first, and
 * every get produces a new datasource.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource;

public final class SavedListsRealmDatasource$$InjectAdapter extends Binding {
  private Binding<Context> context;

  public SavedListsRealmDatasource$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource", "members/com.evsavel.app.features.profiles.new_profile.datasources.SavedListsRealmDatasource", false, SavedListsRealmDatasource.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This requests the Context named ApplicationContext; an unqualified Context binding would not
    // match this key.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SavedListsRealmDatasource.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set bindings, Set injectMembersBindings) {
    bindings.add(context);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public SavedListsRealmDatasource newInstance() {
    // context.get() is called on each creation, so the Context comes from the linked graph rather
    // than being stored by this adapter.
    return new SavedListsRealmDatasource(context.get());
  }
}
