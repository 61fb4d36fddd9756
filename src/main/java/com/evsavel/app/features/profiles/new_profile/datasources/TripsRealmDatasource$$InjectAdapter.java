/*
 * Dagger binding that builds a TripsRealmDatasource from the application Context. attach must
 * resolve that binding before newInstance reads it, and since the binding is not a singleton,
 * every get returns a new datasource.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.profiles.new_profile.datasources.TripsRealmDatasource;

public final class TripsRealmDatasource$$InjectAdapter extends Binding {
  private Binding<Context> context;

  public TripsRealmDatasource$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.datasources.TripsRealmDatasource", "members/com.evsavel.app.features.profiles.new_profile.datasources.TripsRealmDatasource", false, TripsRealmDatasource.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Only the Context bound with the ApplicationContext name qualifier matches this key.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", TripsRealmDatasource.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set bindings, Set injectMembersBindings) {
    // Listing the context here lets the linker reject the graph early if no such Context is bound.
    bindings.add(context);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public TripsRealmDatasource newInstance() {
    return new TripsRealmDatasource(context.get());
  }
}
