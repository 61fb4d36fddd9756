/*
 * Dagger binding that builds a SavedListsExperiencesRealmDatasource around the application
 * Context, creating a new instance on every get because the binding is not a singleton. attach
 * must resolve the context binding before newInstance can use it.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.profiles.new_profile.datasources.SavedListsExperiencesRealmDatasource;

public final class SavedListsExperiencesRealmDatasource$$InjectAdapter extends Binding {
  private Binding<Context> context;

  public SavedListsExperiencesRealmDatasource$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.datasources.SavedListsExperiencesRealmDatasource", "members/com.evsavel.app.features.profiles.new_profile.datasources.SavedListsExperiencesRealmDatasource", false, SavedListsExperiencesRealmDatasource.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Named qualifier selects the Context registered as ApplicationContext rather than any
    // other Context in the graph.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", SavedListsExperiencesRealmDatasource.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set bindings, Set injectMembersBindings) {
    bindings.add(context);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public SavedListsExperiencesRealmDatasource newInstance() {
    // Throws NullPointerException if called before attach has set the context binding.
    return new SavedListsExperiencesRealmDatasource(context.get());
  }
}
