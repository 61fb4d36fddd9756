package com.evsavel.app.domain.auth;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.AuthApiDataSource;
import dagger.internal.Binding;
import unnamed.UserDeleter;

/**
 * Key DeleteUser resolves to a new UserDeleter on each request.
 */
public final class DeleteUser$$InjectAdapter extends Binding<UserDeleter>
{
  private Binding<AuthApiDataSource> authApiDataSourceBinding;

  public DeleteUser$$InjectAdapter()
  {
    super("com.evsavel.app.domain.auth.DeleteUser", "members/com.evsavel.app.domain.auth.DeleteUser", false, UserDeleter.class);
  }

  public void attach(Linker paramLinker)
  {
    // Shares the AuthApiDataSource key with the other auth adapters.
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", UserDeleter.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
  }

  public UserDeleter get()
  {
    // Constructor injection only; no injectMembers step is run.
    return new UserDeleter((AuthApiDataSource)this.authApiDataSourceBinding.get());
  }
}
