package com.evsavel.app.domain.auth;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.AuthApiDataSource;
import dagger.internal.Binding;
import unnamed.DeviceRegistrar;

/**
 * Key RegisterDevice resolves to a new DeviceRegistrar on each request.
 */
public final class RegisterDevice$$InjectAdapter extends Binding<DeviceRegistrar>
{
  private Binding<AuthApiDataSource> authApiDataSourceBinding;

  public RegisterDevice$$InjectAdapter()
  {
    super("com.evsavel.app.domain.auth.RegisterDevice", "members/com.evsavel.app.domain.auth.RegisterDevice", false, DeviceRegistrar.class);
  }

  public void attach(Linker paramLinker)
  {
    // Requested by AuthApiDataSource's key in the data.auth package.
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", DeviceRegistrar.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
  }

  public DeviceRegistrar get()
  {
    // Built fresh each time, with no members injected after construction.
    return new DeviceRegistrar((AuthApiDataSource)this.authApiDataSourceBinding.get());
  }
}
