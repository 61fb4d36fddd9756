/*
 * Dagger binding that supplies RegisterDevice by handing the AuthApiDataSource resolved in attach
 * to its constructor. getDependencies lists that one binding as a construction dependency and
 * leaves the members-injection set empty. attach has to run before get, otherwise
 * authApiDataSourceBinding is null.
 */
package com.evsavel.app.domain.auth;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.auth.AuthApiDataSource;
import dagger.internal.Binding;
import com.evsavel.app.domain.auth.RegisterDevice;

/**
 * Key RegisterDevice resolves to a new RegisterDevice on each request.
 */
public final class RegisterDevice$$InjectAdapter extends Binding<RegisterDevice>
{
  private Binding<AuthApiDataSource> authApiDataSourceBinding;

  public RegisterDevice$$InjectAdapter()
  {
    // The second string is the members-injection key for the same class.
    super("com.evsavel.app.domain.auth.RegisterDevice", "members/com.evsavel.app.domain.auth.RegisterDevice", false, RegisterDevice.class);
  }

  public void attach(Linker paramLinker)
  {
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", RegisterDevice.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
  }

  public RegisterDevice get()
  {
    return new RegisterDevice((AuthApiDataSource)this.authApiDataSourceBinding.get());
  }
}
