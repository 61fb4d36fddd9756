/*
 * Dagger binding that creates a UserPoisRealmDatasource from the application Context. The context
 * binding is resolved in attach and used in newInstance, so linking must precede get, and each get
 * yields a separate datasource.
 */
package com.evsavel.app.features.profiles.new_profile.datasources;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRealmDatasource;

public final class UserPoisRealmDatasource$$InjectAdapter extends Binding {
  private Binding<Context> context;

  public UserPoisRealmDatasource$$InjectAdapter() {
    super("com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRealmDatasource", "members/com.evsavel.app.features.profiles.new_profile.datasources.UserPoisRealmDatasource", false, UserPoisRealmDatasource.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Named qualifier narrows the request to the Context bound as ApplicationContext.
    context = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", UserPoisRealmDatasource.class, getClass().getClassLoader());
  }
  @Override
  public void getDependencies(Set bindings, Set injectMembersBindings) {
    bindings.add(context);
  }
  @Override
  public Object get() {
    return newInstance();
  }
  public UserPoisRealmDatasource newInstance() {
    // Fails with a NullPointerException if attach has not yet assigned the context binding.
    return new UserPoisRealmDatasource(context.get());
  }
}
