/*
 * Dagger binding that constructs SignupWithEvsavel with an AuthApiDataSource. attach fetches the
 * data source binding from the linker by its type key, and getDependencies adds it to the
 * construction set. get resolves it and calls the constructor; no members injection follows.
 */
package com.evsavel.app.domain.auth;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.auth.AuthApiDataSource;
import dagger.internal.Binding;
import com.evsavel.app.domain.auth.SignupWithEvsavel;

/**
 * Unscoped binding; each request builds a new SignupWithEvsavel.
 */
public final class SignupWithEvsavel$$InjectAdapter extends Binding<SignupWithEvsavel>
{
  /**
   * Set only by attach, so a get before linking fails on a null binding.
   */
  private Binding<AuthApiDataSource> authApiDataSourceBinding;

  public SignupWithEvsavel$$InjectAdapter()
  {
    super("com.evsavel.app.domain.auth.SignupWithEvsavel", "members/com.evsavel.app.domain.auth.SignupWithEvsavel", false, SignupWithEvsavel.class);
  }

  public void attach(Linker paramLinker)
  {
    this.authApiDataSourceBinding = ((Binding)paramLinker.requestBinding("com.evsavel.app.data.auth.AuthApiDataSource", SignupWithEvsavel.class, getClass().getClassLoader()));
  }

  public void getDependencies(Set<Binding<?>> paramSet1, Set<Binding<?>> paramSet2)
  {
    paramSet1.add(this.authApiDataSourceBinding);
  }

  public SignupWithEvsavel get()
  {
    return new SignupWithEvsavel((AuthApiDataSource)this.authApiDataSourceBinding.get());
  }
}
