/*
 * Dagger binding that constructs ProfileSummaryRealmDatasource with the ApplicationContext-named
 * Context. attach looks up the context binding and getDependencies lists it in the first set as a
 * constructor dependency. get resolves it and calls the constructor.
 */
package com.evsavel.app.datasources.profile;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binds ProfileSummaryRealmDatasource, built from the application context.
 */
public final class ProfileSummaryRealmDatasource$$InjectAdapter extends Binding<ProfileSummaryRealmDatasource>
{
  private Binding<Context> contextBinding;

  public ProfileSummaryRealmDatasource$$InjectAdapter()
  {
    // false makes the binding unscoped, so each get yields a fresh object; get does no members
    // injection afterwards.
    super("com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource", "members/com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource", false, ProfileSummaryRealmDatasource.class);
  }

  public void attach(Linker paramLinker)
  {
    this.contextBinding = ((Binding)paramLinker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ProfileSummaryRealmDatasource.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.contextBinding);
  }

  public ProfileSummaryRealmDatasource get()
  {
    return new ProfileSummaryRealmDatasource((Context)this.contextBinding.get());
  }
}
