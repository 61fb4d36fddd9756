/*
 * Dagger binding that produces GetTripsInteractorImpl with its SharedPreferenceManager,
 * TripsRepository, ThreadExecutor and MainThread fields injected. attach requests each dependency
 * by its class-name key, and getDependencies reports them as members dependencies. get builds the
 * interactor with the no-argument constructor and then runs injectMembers. The TripsRepository it
 * receives comes from that type's own binding, which injects the repository's fields in turn.
 */
package com.evsavel.app.features.trips.trips.interactors;

import com.evsavel.app.features.trips.trips.TripsRepository;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * A Dagger adapter for {@code com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl}.
 */
public final class GetTripsInteractorImpl$$InjectAdapter extends Binding<GetTripsInteractorImpl> {
  private Binding<SharedPreferenceManager> sharedPreferenceManager;
  private Binding<TripsRepository> tripsRepository;
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;

  public GetTripsInteractorImpl$$InjectAdapter() {
    // This is not a singleton, so each get returns a separate interactor whose stored offset,
    // limit and callback are not shared.
    super("com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl", "members/com.evsavel.app.features.trips.trips.interactors.GetTripsInteractorImpl", false, GetTripsInteractorImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    sharedPreferenceManager = (Binding<SharedPreferenceManager>)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", GetTripsInteractorImpl.class, getClass().getClassLoader());
    // Requesting this key pulls in the TripsRepository binding, so the repository's own
    // dependencies must also be bindable for the graph to link.
    tripsRepository = (Binding<TripsRepository>)linker.requestBinding("com.evsavel.app.features.trips.trips.TripsRepository", GetTripsInteractorImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetTripsInteractorImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetTripsInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings needed to inject this type's members.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(sharedPreferenceManager);
    injectMembersBindings.add(tripsRepository);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
  }

  @Override public GetTripsInteractorImpl get() {
    GetTripsInteractorImpl result = new GetTripsInteractorImpl();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GetTripsInteractorImpl object) {
    // Before attach runs these bindings are null, so injectMembers throws NullPointerException.
    object.sharedPreferenceManager = sharedPreferenceManager.get();
    object.tripsRepository = tripsRepository.get();
    object.executor = executor.get();
    object.mainThread = mainThread.get();
  }
}
