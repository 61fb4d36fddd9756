/*
 * Dagger binding that builds MinplumEventTrackingBehavior through its constructor from a thread
 * executor, the user accounts repository and MinplumService. attach() resolves those three
 * bindings and must run before get(); there is no field injection.
 */
package com.evsavel.app.core.tracking.behavior;

import com.evsavel.app.requests.services.MinplumService;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import dagger.internal.Binding;

/**
 * Dagger binding for {@link MinplumEventTrackingBehavior}.
 */
public final class MinplumEventTrackingBehavior$$InjectAdapter extends Binding<MinplumEventTrackingBehavior> {

  private Binding<ThreadExecutor> threadExecutor;
  private Binding<UserAccountsRepository> userAccountsRepository;
  private Binding<MinplumService> minplumService;

  public MinplumEventTrackingBehavior$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get() returns a new
    // behavior with its own action type.
    super("com.evsavel.app.core.tracking.behavior.MinplumEventTrackingBehavior", "members/com.evsavel.app.core.tracking.behavior.MinplumEventTrackingBehavior", false, MinplumEventTrackingBehavior.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names the dependency by its key string and gives the behavior class as the
    // requester, loading through this adapter's class loader.
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", MinplumEventTrackingBehavior.class, getClass().getClassLoader());
    userAccountsRepository = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", MinplumEventTrackingBehavior.class, getClass().getClassLoader());
    minplumService = (Binding<MinplumService>) linker.requestBinding("com.evsavel.app.requests.services.MinplumService", MinplumEventTrackingBehavior.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are constructor arguments, so they go into getBindings and injectMembersBindings
    // stays empty.
    getBindings.add(threadExecutor);
    getBindings.add(userAccountsRepository);
    getBindings.add(minplumService);
  }

  @Override
  public MinplumEventTrackingBehavior get() {
    // Argument order must match the constructor: executor, accounts repository, service.
    return new MinplumEventTrackingBehavior(threadExecutor.get(), userAccountsRepository.get(), minplumService.get());
  }

}
