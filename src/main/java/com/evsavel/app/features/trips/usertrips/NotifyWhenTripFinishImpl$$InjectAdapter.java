/*
 * Gives the Dagger graph a way to build NotifyWhenTripFinishImpl and fill its four injected
 * fields: the application Context under its Named qualifier, the ThreadExecutor, the MainThread
 * and the UserAccountsRepository. attach fetches each binding from the Linker, getDependencies
 * reports them as members-injection dependencies, and injectFields reads one instance from each.
 * get() and injectMembers both route through injectFields, so a new field on the interactor has to
 * be added in attach, getDependencies and injectFields together.
 */
package com.evsavel.app.features.trips.usertrips;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import dagger.internal.Binding;

/**
 * Injection binding for {@link NotifyWhenTripFinishImpl}.
 */
public final class NotifyWhenTripFinishImpl$$InjectAdapter
    extends Binding<NotifyWhenTripFinishImpl> {
  /**
   * One adapter per injected field; all four are assigned in attach and read in injectFields.
   */
  private Binding<Context> contextAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;

  @Override public NotifyWhenTripFinishImpl get() {
    return createInstance();
  }

  @Override public void injectMembers(NotifyWhenTripFinishImpl instance) {
    injectFields(instance);
  }

  public NotifyWhenTripFinishImpl$$InjectAdapter() {
    // false here means the binding is not a singleton, so each injection point receives its own
    // interactor with its own tripId.
    super("com.evsavel.app.features.trips.usertrips.NotifyWhenTripFinishImpl",
        "members/com.evsavel.app.features.trips.usertrips.NotifyWhenTripFinishImpl", false,
        NotifyWhenTripFinishImpl.class);
  }

  @Override public void attach(Linker linker) {
    contextAdapter = (Binding<Context>)
        linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context",
            NotifyWhenTripFinishImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>)
        linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", NotifyWhenTripFinishImpl.class,
            getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)
        linker.requestBinding("com.evsavel.app.base.executor.MainThread", NotifyWhenTripFinishImpl.class,
            getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>)
        linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository",
            NotifyWhenTripFinishImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(contextAdapter);
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(mainThreadAdapter);
    injectMembersBindings.add(userAccountsRepositoryAdapter);
  }

  public NotifyWhenTripFinishImpl createInstance() {
    NotifyWhenTripFinishImpl result = new NotifyWhenTripFinishImpl();
    injectFields(result);
    return result;
  }

  /**
   * Writes the package-private fields directly, which works because the adapter sits in the
   * interactor's package.
   */
  public void injectFields(NotifyWhenTripFinishImpl object) {
    object.context = contextAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
    object.userAccountsRepository = userAccountsRepositoryAdapter.get();
  }
}
