/*
 * Dagger binding that creates LoginWithEvsavel from an AuthApiDataSource and a
 * SaveUserDataInteractorImpl. attach resolves both by type key and getDependencies marks both as
 * constructor dependencies. get resolves each and calls the constructor. The binding is unscoped,
 * so every get yields a new object.
 */
package com.evsavel.app.domain.auth;

import com.evsavel.app.features.accounts.evsavel.login.interactors.SaveUserDataInteractorImpl;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.auth.AuthApiDataSource;
import dagger.internal.Binding;
import com.evsavel.app.domain.auth.LoginWithEvsavel;

public final class LoginWithEvsavel$$InjectAdapter extends Binding<LoginWithEvsavel>
{
  private Binding<AuthApiDataSource> authApiDataSourceBinding;
  private Binding<SaveUserDataInteractorImpl> saveUserDataInteractorBinding;

  public LoginWithEvsavel$$InjectAdapter()
  {
    super("com.evsavel.app.domain.auth.LoginWithEvsavel", "members/com.evsavel.app.domain.auth.LoginWithEvsavel", false, LoginWithEvsavel.class);
  }

  public void attach(Linker paramLinker)
  {
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", LoginWithEvsavel.class, getClass().getClassLoader()));
    // The key names the concrete SaveUserDataInteractorImpl class, so a binding must exist for
    // that class itself.
    this.saveUserDataInteractorBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.features.accounts.evsavel.login.interactors.SaveUserDataInteractorImpl", LoginWithEvsavel.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
    paramSet1.add(this.saveUserDataInteractorBinding);
  }

  public LoginWithEvsavel get()
  {
    // Argument order follows the constructor: data source first, then the interactor.
    return new LoginWithEvsavel((AuthApiDataSource)this.authApiDataSourceBinding.get(), (SaveUserDataInteractorImpl)this.saveUserDataInteractorBinding.get());
  }
}
