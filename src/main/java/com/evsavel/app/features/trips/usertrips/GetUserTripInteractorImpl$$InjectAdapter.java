package com.evsavel.app.features.trips.usertrips;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.MainThread;
import unnamed.ThreadExecutor;
import unnamed.UserAccountsRepository;
import unnamed.InjectBinding;

/**
 * Injection binding for {@link GetUserTripInteractorImpl}.
 */
public final class GetUserTripInteractorImpl$$InjectAdapter
    extends InjectBinding<GetUserTripInteractorImpl> {
  /**
   * Five field bindings, all resolved in attach before the first get.
   */
  private InjectBinding<PreviewRepository> previewRepositoryAdapter;
  private InjectBinding<ThreadExecutor> executorAdapter;
  private InjectBinding<MainThread> mainThreadAdapter;
  private InjectBinding<TripsDataSource> tripsDataSourceAdapter;
  private InjectBinding<UserAccountsRepository> userAccountsRepositoryAdapter;

  /**
   * Each request builds and injects a new interactor, so per-call fields such as tripId are never
   * shared.
   */
  @Override public GetUserTripInteractorImpl get() {
    return createInstance();
  }

  @Override public void injectMembers(GetUserTripInteractorImpl instance) {
    injectFields(instance);
  }

  /**
   * Passes false for singleton, so the linker never caches the instance.
   */
  public GetUserTripInteractorImpl$$InjectAdapter() {
    super("com.evsavel.app.features.trips.usertrips.GetUserTripInteractorImpl",
        "members/com.evsavel.app.features.trips.usertrips.GetUserTripInteractorImpl", false,
        GetUserTripInteractorImpl.class);
  }

  @Override public void attach(Linker linker) {
    previewRepositoryAdapter = (InjectBinding<PreviewRepository>)
        linker.requestBinding("com.evsavel.app.features.trips.preview.PreviewRepository",
            GetUserTripInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (InjectBinding<ThreadExecutor>)
        linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor",
            GetUserTripInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (InjectBinding<MainThread>)
        linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetUserTripInteractorImpl.class,
            getClass().getClassLoader());
    tripsDataSourceAdapter = (InjectBinding<TripsDataSource>)
        linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource",
            GetUserTripInteractorImpl.class, getClass().getClassLoader());
    userAccountsRepositoryAdapter = (InjectBinding<UserAccountsRepository>)
        linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository",
            GetUserTripInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Reports every binding as a members dependency, so the linker can check the graph before
   * createInstance runs.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(previewRepositoryAdapter);
    injectMembersBindings.add(executorAdapter);
    injectMembersBindings.add(mainThreadAdapter);
    injectMembersBindings.add(tripsDataSourceAdapter);
    injectMembersBindings.add(userAccountsRepositoryAdapter);
  }

  public GetUserTripInteractorImpl createInstance() {
    GetUserTripInteractorImpl result = new GetUserTripInteractorImpl();
    injectFields(result);
    return result;
  }

  /**
   * The assignment order does not matter, because no field reads another during injection.
   */
  public void injectFields(GetUserTripInteractorImpl object) {
    object.repository = previewRepositoryAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
    object.tripsDataSource = tripsDataSourceAdapter.get();
    object.userAccountsRepository = userAccountsRepositoryAdapter.get();
  }
}
