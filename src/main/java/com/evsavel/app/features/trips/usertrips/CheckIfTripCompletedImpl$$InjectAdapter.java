/*
 * Lets the Dagger object graph create and fill CheckIfTripCompletedImpl. attach resolves four
 * bindings by key: the executor, the main thread, the user accounts repository and the application
 * Context. getDependencies lists them as members-injection dependencies. createInstance calls the
 * empty constructor, and injectFields then copies one value from each binding into the matching
 * package-private field. The adapter fields are null until attach has run, so attach must come
 * before any get or injectMembers call.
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
 * Injection binding for {@link CheckIfTripCompletedImpl}.
 */
public final class CheckIfTripCompletedImpl$$InjectAdapter
    extends Binding<CheckIfTripCompletedImpl> {
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;
  private Binding<Context> contextAdapter;

  @Override public CheckIfTripCompletedImpl get() {
    return createInstance();
  }

  @Override public void injectMembers(CheckIfTripCompletedImpl instance) {
    injectFields(instance);
  }

  public CheckIfTripCompletedImpl$$InjectAdapter() {
    // The false argument marks the binding as unscoped, so every get() yields a separate
    // interactor with its own tripId and callback state.
    super("com.evsavel.app.features.trips.usertrips.CheckIfTripCompletedImpl",
        "members/com.evsavel.app.features.trips.usertrips.CheckIfTripCompletedImpl", false,
        CheckIfTripCompletedImpl.class);
  }

  @Override public void attach(Linker linker) {
    executorAdapter = (Binding<ThreadExecutor>)
        linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", CheckIfTripCompletedImpl.class,
            getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)
        linker.requestBinding("com.evsavel.app.base.executor.MainThread", CheckIfTripCompletedImpl.class,
            getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>)
        linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository",
            CheckIfTripCompletedImpl.class, getClass().getClassLoader());
    // The Named(value=ApplicationContext) prefix must match the qualifier on the field exactly, or
    // a different Context key is looked up.
    contextAdapter = (Binding<Context>)
        linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context",
            CheckIfTripCompletedImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(mainThreadAdapter);
    injectMembersBindings.add(userAccountsRepositoryAdapter);
    injectMembersBindings.add(contextAdapter);
  }

  /**
   * The constructor takes no arguments, so all wiring happens in injectFields right after
   * construction.
   */
  public CheckIfTripCompletedImpl createInstance() {
    CheckIfTripCompletedImpl result = new CheckIfTripCompletedImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(CheckIfTripCompletedImpl object) {
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
    object.userAccountsRepository = userAccountsRepositoryAdapter.get();
    object.context = contextAdapter.get();
  }
}
