/*
 * Lets Dagger build GetCurrentUserInteractorImpl by calling its no-argument constructor and then
 * setting its injected fields. attach looks up the user accounts repository, thread executor and
 * main thread by type key. injectFields copies each binding's current value into the matching
 * field, and get and injectMembers both route through it. No instance is cached, so each get
 * returns a fresh interactor.
 */
package com.evsavel.app.features.accounts;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public final class GetCurrentUserInteractorImpl$$InjectAdapter extends Binding {
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object o) {
    injectFields((GetCurrentUserInteractorImpl) o);
  }

  public GetCurrentUserInteractorImpl$$InjectAdapter() {
    // The false flag marks the binding as unscoped; the class argument tells the linker which
    // class requires the keys.
    super("com.evsavel.app.features.accounts.GetCurrentUserInteractorImpl", "members/com.evsavel.app.features.accounts.GetCurrentUserInteractorImpl", false, GetCurrentUserInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", GetCurrentUserInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetCurrentUserInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetCurrentUserInteractorImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // These are reported as members-injection dependencies because they reach the object through
    // its fields, not its constructor.
    injectMembersBindings.add(userAccountsRepositoryAdapter);
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(mainThreadAdapter);
  }

  public GetCurrentUserInteractorImpl newInstance() {
    GetCurrentUserInteractorImpl result = new GetCurrentUserInteractorImpl();
    // injectFields must follow construction; without it executor stays null and
    // setUserDataListener would throw NullPointerException.
    injectFields(result);
    return result;
  }

  public void injectFields(GetCurrentUserInteractorImpl object) {
    object.userAccountsRepository = userAccountsRepositoryAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
  }
}
