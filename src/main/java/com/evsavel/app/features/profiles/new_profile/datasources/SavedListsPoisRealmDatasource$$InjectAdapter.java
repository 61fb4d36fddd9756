/*
 * Dagger binding that creates a SavedListsPoisRealmDatasource from the application Context. attach
 * resolves the context first, and each get afterwards builds a separate datasource, since the
 * false flag disables single-instance caching.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsPoisRealmDatasource;

public final class SavedListsPoisRealmDatasource$$InjectAdapter extends Binding {
  private Binding<Context> context;

  public SavedListsPoisRealmDatasource$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsPoisRealmDatasource", "members/com.evsavel.app.features.profiles.new_profile.datasources.SavedListsPoisRealmDatasource", false, SavedListsPoisRealmDatasource.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ApplicationContext name, so only a Context bound under that qualifier
    // satisfies it.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SavedListsPoisRealmDatasource.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set bindings, Set injectMembersBindings) {
    // The context is reported as a constructor dependency so the linker can check it exists before
    // any get.
    bindings.add(context);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public SavedListsPoisRealmDatasource newInstance() {
    return new SavedListsPoisRealmDatasource(context.get());
  }
}
