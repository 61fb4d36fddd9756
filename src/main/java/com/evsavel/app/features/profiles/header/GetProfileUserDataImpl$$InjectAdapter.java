/*
 * Builds GetProfileUserDataImpl objects for the Dagger 1 object graph, supplying the repository,
 * main-thread poster and executor that their fields declare. The linker calls attach to look up
 * each binding by type key, and getDependencies to learn what this binding needs. After linking,
 * get creates and injects a fresh object, and injectMembers injects one that already exists.
 */
package com.evsavel.app.features.profiles.header;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import dagger.internal.Binding;

/**
 * DI injector for creating instances of {@link com.evsavel.app.features.profiles.header.GetProfileUserDataImpl}
 * It also performs the necessary injection of its dependencies.
 */
public final class GetProfileUserDataImpl$$InjectAdapter extends Binding {

  /**
   * Filled by attach; injectFields throws a NullPointerException if called before that.
   */
  private Binding<UserAccountsRepository> repositoryBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<ThreadExecutor> executorBinding;

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object o) {
    // Casts to GetProfileUserDataImpl, so passing any other type throws ClassCastException.
    injectFields((GetProfileUserDataImpl) o);
  }

  public GetProfileUserDataImpl$$InjectAdapter() {
    // The key with the members/ prefix is the one used when only field injection is requested, as
    // for injectMembers.
    super("com.evsavel.app.features.profiles.header.GetProfileUserDataImpl", "members/com.evsavel.app.features.profiles.header.GetProfileUserDataImpl", false, GetProfileUserDataImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    repositoryBinding = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetProfileUserDataImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetProfileUserDataImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetProfileUserDataImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectBindings) {
    injectBindings.add(repositoryBinding);
    injectBindings.add(mainThreadBinding);
    injectBindings.add(executorBinding);
  }

  public GetProfileUserDataImpl newInstance() {
    GetProfileUserDataImpl result = new GetProfileUserDataImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(GetProfileUserDataImpl object) {
    object.repository = repositoryBinding.get();
    object.mainThread = mainThreadBinding.get();
    object.executor = executorBinding.get();
  }

}
