/*
 * Dagger binding for ProfileApiDatasource that uses field injection rather than constructor
 * arguments. get calls the no-argument constructor and then injectMembers. injectMembers sets the
 * context field and passes the inherited ApiDatasource fields to that class's own members binding.
 * attach must have run before get or injectMembers.
 */
package com.evsavel.app.datasources.profile;

import android.content.Context;

import com.evsavel.app.requests.ApiDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class ProfileApiDatasource$$InjectAdapter extends Binding<ProfileApiDatasource>
{
  private Binding<Context> contextBinding;
  private Binding<ApiDatasource> apiDatasourceBinding;

  public ProfileApiDatasource$$InjectAdapter()
  {
    super("com.evsavel.app.datasources.profile.ProfileApiDatasource", "members/com.evsavel.app.datasources.profile.ProfileApiDatasource", false, ProfileApiDatasource.class);
  }

  public void attach(Linker paramLinker)
  {
    this.contextBinding = ((Binding)paramLinker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", ProfileApiDatasource.class, getClass().getClassLoader()));
    // The members/ key asks for ApiDatasource's field-injection binding, not a provider of
    // ApiDatasource instances.
    this.apiDatasourceBinding = ((Binding)paramLinker.requestBinding("members/com.evsavel.app.requests.ApiDatasource", ProfileApiDatasource.class, getClass().getClassLoader(), false, true));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    // Both go into the second set, the one used for members injection, because the constructor
    // itself needs nothing.
    paramSet2.add(this.contextBinding);
    paramSet2.add(this.apiDatasourceBinding);
  }

  public ProfileApiDatasource get()
  {
    ProfileApiDatasource localProfileApiDatasource = new ProfileApiDatasource();
    injectMembers(localProfileApiDatasource);
    return localProfileApiDatasource;
  }

  public void injectMembers(ProfileApiDatasource paramProfileApiDatasource)
  {
    paramProfileApiDatasource.context = ((Context)this.contextBinding.get());
    // Fills the fields declared on the ApiDatasource superclass of this same object.
    this.apiDatasourceBinding.injectMembers(paramProfileApiDatasource);
  }
}
