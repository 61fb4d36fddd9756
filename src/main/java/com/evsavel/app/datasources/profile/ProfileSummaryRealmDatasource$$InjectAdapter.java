package com.evsavel.app.datasources.profile;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.Binding;
import unnamed.UserSummaryRealmStore;

/**
 * Key is ProfileSummaryRealmDatasource but the instance built is UserSummaryRealmStore, so both
 * names refer to this one binding.
 */
public final class ProfileSummaryRealmDatasource$$InjectAdapter extends Binding<UserSummaryRealmStore>
{
  private Binding<Context> contextBinding;

  public ProfileSummaryRealmDatasource$$InjectAdapter()
  {
    super("com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource", "members/com.evsavel.app.datasources.profile.ProfileSummaryRealmDatasource", false, UserSummaryRealmStore.class);
  }

  public void attach(Linker paramLinker)
  {
    // Named qualifier string must equal the provider's, including the "value=" form.
    this.contextBinding = ((Binding)paramLinker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", UserSummaryRealmStore.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.contextBinding);
  }

  public UserSummaryRealmStore get()
  {
    // Unscoped, so every injection gets its own store built on the application context.
    return new UserSummaryRealmStore((Context)this.contextBinding.get());
  }
}
