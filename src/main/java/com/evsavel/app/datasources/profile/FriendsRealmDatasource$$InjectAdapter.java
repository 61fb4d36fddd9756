/*
 * Dagger binding that builds a FriendsRealmDatasource through its constructor and hands it the
 * Context bound under the ApplicationContext name. attach resolves that context binding,
 * getDependencies reports it as a construction dependency, and get calls that binding's get before
 * constructing. attach must run first, or contextBinding is still null.
 */
package com.evsavel.app.datasources.profile;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binds FriendsRealmDatasource, built from the application context.
 */
public final class FriendsRealmDatasource$$InjectAdapter extends Binding<FriendsRealmDatasource>
{
  private Binding<Context> contextBinding;

  public FriendsRealmDatasource$$InjectAdapter()
  {
    // false marks the binding unscoped, so every get builds a new instance.
    super("com.evsavel.app.datasources.profile.FriendsRealmDatasource", "members/com.evsavel.app.datasources.profile.FriendsRealmDatasource", false, FriendsRealmDatasource.class);
  }

  public void attach(Linker paramLinker)
  {
    this.contextBinding = ((Binding)paramLinker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", FriendsRealmDatasource.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.contextBinding);
  }

  public FriendsRealmDatasource get()
  {
    return new FriendsRealmDatasource((Context)this.contextBinding.get());
  }
}
