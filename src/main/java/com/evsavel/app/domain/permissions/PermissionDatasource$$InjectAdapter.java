/*
 * Dagger 1 binding that assembles PermissionDatasource from a Context, the user accounts
 * repository and the shared preference manager. attach resolves the three keys through the Linker,
 * getDependencies exposes them for graph validation, and get() calls create to read each value and
 * construct a new instance. The binding fields are null before attach, so get() depends on linking
 * having happened first.
 */
package com.evsavel.app.domain.permissions;

import android.content.Context;

import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * This class is used internally by Dagger to perform members injection on instances
 * of PermissionDatasource
 */
public final class PermissionDatasource$$InjectAdapter extends Binding {
  private Binding<Context> context;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<SharedPreferenceManager> sharedPreferenceManager;

  /**
   * Initializes the injection binding for PermissionDatasource
   */
  public PermissionDatasource$$InjectAdapter() {
    super("com.evsavel.app.domain.permissions.PermissionDatasource", "members/com.evsavel.app.domain.permissions.PermissionDatasource", false, PermissionDatasource.class);
  }

  /**
   * Attaches this injector to the juicer
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // This is the plain Context key with no Named qualifier, so it resolves to whichever Context
    // binding is registered without a name, not the ApplicationContext-named one that other
    // adapters here request.
    context = (Binding<Context>)linker.requestBinding("android.content.Context", PermissionDatasource.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>)linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", PermissionDatasource.class, getClass().getClassLoader());
    sharedPreferenceManager = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", PermissionDatasource.class, getClass().getClassLoader());
  }

  /**
   * Specifies the dependencies for this instance
   */
  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(userAccountsRepository);
    getBindings.add(sharedPreferenceManager);
  }

  /**
   * Creates the instances of PermissionDatasource
   */
  public PermissionDatasource create() {
    // The arguments follow the constructor order: context, accounts repository, preference
    // manager.
    return new PermissionDatasource(context.get(), userAccountsRepository.get(), sharedPreferenceManager.get());
  }

  @Override
  public Object get() {
    return create();
  }
}
