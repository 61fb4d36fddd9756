/*
 * Dagger binding that creates GetTripPoisInteractorImpl and injects its EditTripRepository,
 * ThreadExecutor and MainThread fields. attach looks up each dependency by its fully qualified
 * class name and must run before get or injectMembers. get calls the no-argument constructor and
 * then fills the fields.
 */
package com.evsavel.app.features.trips.trips.interactors;

import com.evsavel.app.features.trips.edit.EditTripRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * A Dagger adapter for {@code com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl}.
 */
public final class GetTripPoisInteractorImpl$$InjectAdapter extends Binding<GetTripPoisInteractorImpl> {
  private Binding<EditTripRepository> repository;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;

  public GetTripPoisInteractorImpl$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so each interactor handed out is a
    // separate instance with its own tripId and callback.
    super("com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl", "members/com.evsavel.app.features.trips.trips.interactors.GetTripPoisInteractorImpl", false, GetTripPoisInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    repository = (Binding<EditTripRepository>)linker.requestBinding("com.evsavel.app.features.trips.edit.EditTripRepository", GetTripPoisInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetTripPoisInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetTripPoisInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings needed to inject this type's members.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Nothing is added to the provision set, because the constructor takes no arguments.
    injectMembersBindings.add(repository);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
  }

  @Override public GetTripPoisInteractorImpl get() {
    GetTripPoisInteractorImpl result = new GetTripPoisInteractorImpl();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetTripPoisInteractorImpl object) {
    // Each value comes from the binding resolved in attach, so calling this before attach throws
    // NullPointerException.
    object.repository = repository.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
  }
}
