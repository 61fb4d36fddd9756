package com.evsavel.app.domain.auth;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.AuthApiDataSource;
import dagger.internal.Binding;
import unnamed.UserDeactivator;

/**
 * Key DeactivateUser resolves to a new UserDeactivator on each request.
 */
public final class DeactivateUser$$InjectAdapter extends Binding<UserDeactivator>
{
  private Binding<AuthApiDataSource> authApiDataSourceBinding;

  public DeactivateUser$$InjectAdapter()
  {
    super("com.evsavel.app.domain.auth.DeactivateUser", "members/com.evsavel.app.domain.auth.DeactivateUser", false, UserDeactivator.class);
  }

  public void attach(Linker paramLinker)
  {
    // Requested by AuthApiDataSource's key in the data.auth package.
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", UserDeactivator.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
  }

  public UserDeactivator get()
  {
    // Built fresh each time, with no members injected after construction.
    return new UserDeactivator((AuthApiDataSource)this.authApiDataSourceBinding.get());
  }
}
