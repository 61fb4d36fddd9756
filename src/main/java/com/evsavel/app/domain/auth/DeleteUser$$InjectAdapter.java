/*
 * Dagger binding for DeleteUser, constructed with an AuthApiDataSource. attach obtains the data
 * source binding from the linker and getDependencies adds it to the constructor-dependency set.
 * get resolves it and passes it to the DeleteUser constructor; no fields are injected after
 * construction.
 */
package com.evsavel.app.domain.auth;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.auth.AuthApiDataSource;
import dagger.internal.Binding;
import com.evsavel.app.domain.auth.DeleteUser;

/**
 * Key DeleteUser resolves to a new DeleteUser on each request.
 */
public final class DeleteUser$$InjectAdapter extends Binding<DeleteUser>
{
  /**
   * Null until attach runs.
   */
  private Binding<AuthApiDataSource> authApiDataSourceBinding;

  public DeleteUser$$InjectAdapter()
  {
    super("com.evsavel.app.domain.auth.DeleteUser", "members/com.evsavel.app.domain.auth.DeleteUser", false, DeleteUser.class);
  }

  public void attach(Linker paramLinker)
  {
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", DeleteUser.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
  }

  public DeleteUser get()
  {
    return new DeleteUser((AuthApiDataSource)this.authApiDataSourceBinding.get());
  }
}
