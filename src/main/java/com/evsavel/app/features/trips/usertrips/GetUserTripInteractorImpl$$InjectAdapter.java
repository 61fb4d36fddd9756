/*
 * Wires GetUserTripInteractorImpl into the Dagger graph through five field bindings: the
 * PreviewRepository, the ThreadExecutor, the MainThread, the TripsDataSource and the
 * UserAccountsRepository. attach resolves each by its fully qualified key, and getDependencies
 * reports all five so the graph can be checked. injectFields assigns them to the interactor's
 * fields, and both get() and injectMembers rely on it. None of these keys carries a qualifier,
 * unlike the Context bindings of the other interactors.
 */
package com.evsavel.app.features.trips.usertrips;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import dagger.internal.Binding;

/**
 * Injection binding for {@link GetUserTripInteractorImpl}.
 */
public final class GetUserTripInteractorImpl$$InjectAdapter
    extends Binding<GetUserTripInteractorImpl> {
  /**
   * Stays null until attach runs; calling get before attach fails on the first adapter.get() with
   * a NullPointerException.
   */
  private Binding<PreviewRepository> previewRepositoryAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<TripsDataSource> tripsDataSourceAdapter;
  private Binding<UserAccountsRepository> userAccountsRepositoryAdapter;

  @Override public GetUserTripInteractorImpl get() {
    return createInstance();
  }

  @Override public void injectMembers(GetUserTripInteractorImpl instance) {
    injectFields(instance);
  }

  public GetUserTripInteractorImpl$$InjectAdapter() {
    // The members key carries a "members/" prefix so that field injection into an existing
    // instance is looked up separately from provision of a new one.
    super("com.evsavel.app.features.trips.usertrips.GetUserTripInteractorImpl",
        "members/com.evsavel.app.features.trips.usertrips.GetUserTripInteractorImpl", false,
        GetUserTripInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    previewRepositoryAdapter = (Binding<PreviewRepository>)
        linker.requestBinding("com.evsavel.app.features.trips.preview.PreviewRepository",
            GetUserTripInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>)
        linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor",
            GetUserTripInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)
        linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetUserTripInteractorImpl.class,
            getClass().getClassLoader());
    tripsDataSourceAdapter = (Binding<TripsDataSource>)
        linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource",
            GetUserTripInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (Binding<UserAccountsRepository>)
        linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository",
            GetUserTripInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * getBindings is left untouched because the interactor's constructor takes nothing; all five
   * dependencies are field-injected.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(previewRepositoryAdapter);
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(mainThreadAdapter);
    injectMembersBindings.add(tripsDataSourceAdapter);
    injectMembersBindings.add(userAccountsRepositoryAdapter);
  }

  /**
   * Each call yields a new interactor, so its tripId, userId and callback are not shared between
   * callers.
   */
  public GetUserTripInteractorImpl createInstance() {
    GetUserTripInteractorImpl result = new GetUserTripInteractorImpl();
    injectFields(result);
    return result;
  }

  public void injectFields(GetUserTripInteractorImpl object) {
    object.repository = previewRepositoryAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
    object.tripsDataSource = tripsDataSourceAdapter.get();
    object.userAccountsRepository = userAccountsRepositoryAdapter.get();
  }
}
