/*
 * Dagger binding for GetSingleTripInteractorImpl. attach resolves the main-thread poster, the
 * worker executor and the trip data source. get builds the interactor with its no-argument
 * constructor, then injectMembers copies each dependency into its field. No supertype binding is
 * requested, so only these three fields are injected.
 */
package com.evsavel.app.features.trips.trips.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * A Dagger adapter for {@code com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl}.
 */
public final class GetSingleTripInteractorImpl$$InjectAdapter extends Binding<GetSingleTripInteractorImpl> {
  private Binding<MainThread> mainThread;
  private Binding<ThreadExecutor> executor;
  private Binding<TripsDataSource> dataSource;

  public GetSingleTripInteractorImpl$$InjectAdapter() {
    // This is a non-singleton binding, so every get returns a new interactor with its own request
    // fields.
    super("com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl", "members/com.evsavel.app.features.trips.trips.interactors.GetSingleTripInteractorImpl", false, GetSingleTripInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetSingleTripInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetSingleTripInteractorImpl.class, getClass().getClassLoader());
    dataSource = (Binding<TripsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", GetSingleTripInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings needed to inject this type's members.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All three are member bindings because the interactor receives its dependencies through
    // fields, not constructor parameters.
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(dataSource);
  }

  @Override public GetSingleTripInteractorImpl get() {
    GetSingleTripInteractorImpl result = new GetSingleTripInteractorImpl();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetSingleTripInteractorImpl object) {
    // attach must have run first. Otherwise these binding fields are null and this throws
    // NullPointerException.
    object.mainThread = mainThread.get();
    object.executor = executor.get();
    object.dataSource = dataSource.get();
  }
}
