/*
 * Dagger binding that builds DeactivateUser by passing the resolved AuthApiDataSource to its
 * constructor. attach looks the data source up by its type key, and getDependencies records it as
 * a construction dependency. get calls that binding's get and then the constructor; calling get
 * before attach would hit a null field.
 */
package com.evsavel.app.domain.auth;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.auth.AuthApiDataSource;
import dagger.internal.Binding;
import com.evsavel.app.domain.auth.DeactivateUser;

/**
 * Key DeactivateUser resolves to a new DeactivateUser on each request.
 */
public final class DeactivateUser$$InjectAdapter extends Binding<DeactivateUser>
{
  private Binding<AuthApiDataSource> authApiDataSourceBinding;

  public DeactivateUser$$InjectAdapter()
  {
    super("com.evsavel.app.domain.auth.DeactivateUser", "members/com.evsavel.app.domain.auth.DeactivateUser", false, DeactivateUser.class);
  }

  public void attach(Linker paramLinker)
  {
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", DeactivateUser.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
  }

  public DeactivateUser get()
  {
    return new DeactivateUser((AuthApiDataSource)this.authApiDataSourceBinding.get());
  }
}
