/*
 * Dagger binding that provides a new UnregisterDevice for each get, built by passing the resolved
 * AuthApiDataSource to its constructor. attach looks the data source up by type key, and
 * getDependencies lists it as the single construction dependency. attach must precede get.
 */
package com.evsavel.app.domain.auth;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.auth.AuthApiDataSource;
import dagger.internal.Binding;
import com.evsavel.app.domain.auth.UnregisterDevice;

public final class UnregisterDevice$$InjectAdapter extends Binding<UnregisterDevice>
{
  private Binding<AuthApiDataSource> authApiDataSourceBinding;

  public UnregisterDevice$$InjectAdapter()
  {
    // false marks the binding unscoped; the members/ string is its field-injection key.
    super("com.evsavel.app.domain.auth.UnregisterDevice", "members/com.evsavel.app.domain.auth.UnregisterDevice", false, UnregisterDevice.class);
  }

  public void attach(Linker paramLinker)
  {
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", UnregisterDevice.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
  }

  public UnregisterDevice get()
  {
    return new UnregisterDevice((AuthApiDataSource)this.authApiDataSourceBinding.get());
  }
}
