package com.evsavel.app.features.trips.usertrips;

import android.content.Context;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.MainThread;
import unnamed.ThreadExecutor;
import unnamed.UserAccountsRepository;
import unnamed.InjectBinding;

/**
 * Injection binding for {@link NotifyWhenTripFinishImpl}.
 */
public final class NotifyWhenTripFinishImpl$$InjectAdapter
    extends InjectBinding<NotifyWhenTripFinishImpl> {
  /**
   * mainThread is injected but never read by run.
   */
  private InjectBinding<Context> contextAdapter;
  private InjectBinding<ThreadExecutor> executorAdapter;
  private InjectBinding<MainThread> mainThreadAdapter;
  private InjectBinding<UserAccountsRepository> userAccountsRepositoryAdapter;

  /**
   * Produces a fresh instance per request, since the binding is unscoped.
   */
  @Override public NotifyWhenTripFinishImpl get() {
    return createInstance();
  }

  @Override public void injectMembers(NotifyWhenTripFinishImpl instance) {
    injectFields(instance);
  }

  /**
   * The first string is the provides key and the second is the members-injection key. Both use the
   * class's full name.
   */
  public NotifyWhenTripFinishImpl$$InjectAdapter() {
    super("com.evsavel.app.features.trips.usertrips.NotifyWhenTripFinishImpl",
        "members/com.evsavel.app.features.trips.usertrips.NotifyWhenTripFinishImpl", false,
        NotifyWhenTripFinishImpl.class);
  }

  /**
   * The context key carries the Named(ApplicationContext) qualifier, matching the annotated field.
   * The other keys are plain type names.
   */
  @Override public void attach(Linker linker) {
    contextAdapter = (InjectBinding<Context>)
        linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context",
            NotifyWhenTripFinishImpl.class, getClass().getClassLoader());
    executorAdapter = (InjectBinding<ThreadExecutor>)
        linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", NotifyWhenTripFinishImpl.class,
            getClass().getClassLoader());
    mainThreadAdapter = (InjectBinding<MainThread>)
        linker.requestBinding("com.evsavel.app.base.executor.MainThread", NotifyWhenTripFinishImpl.class,
            getClass().getClassLoader());
    userAccountsRepositoryAdapter = (InjectBinding<UserAccountsRepository>)
        linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository",
            NotifyWhenTripFinishImpl.class, getClass().getClassLoader());
  }

  /**
   * Dependencies are declared as member bindings only, because injection happens through fields
   * and not the constructor.
   */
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
   * Writes package-private fields directly, which requires the adapter to live in the interactor's
   * package.
   */
  public void injectFields(NotifyWhenTripFinishImpl object) {
    object.context = contextAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
    object.userAccountsRepository = userAccountsRepositoryAdapter.get();
  }
}
