/*
 * Dagger 1 binding that creates GetNumberOfUnpublishedTripsImpl through its no-argument
 * constructor and then sets its three injected fields. attach looks up the bindings,
 * getDependencies reports them, and get or injectMembers reads from them, so attach must come
 * first.
 */
package com.evsavel.app.features.main.interactors;

import com.evsavel.app.features.trips.trips.TripsRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * A {@link Binding} representing an injection of field and/or constructor members.
 */
@SuppressWarnings("ALL")
public final class GetNumberOfUnpublishedTripsImpl$$InjectAdapter extends Binding<GetNumberOfUnpublishedTripsImpl> {
  private Binding<MainThread> mainThread;
  private Binding<ThreadExecutor> executor;
  private Binding<TripsRepository> tripsRepository;

  public GetNumberOfUnpublishedTripsImpl$$InjectAdapter() {
    super("com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTripsImpl", "members/com.evsavel.app.features.main.interactors.GetNumberOfUnpublishedTripsImpl", false, GetNumberOfUnpublishedTripsImpl.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetNumberOfUnpublishedTripsImpl.class, getClass().getClassLoader());
    executor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetNumberOfUnpublishedTripsImpl.class, getClass().getClassLoader());
    tripsRepository = (Binding<TripsRepository>) linker.requestBinding("com.evsavel.app.features.trips.trips.TripsRepository", GetNumberOfUnpublishedTripsImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is field-injected, so all three go in the members-injection set and the
    // provision set stays empty.
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(executor);
    injectMembersBindings.add(tripsRepository);
  }

  @Override
  public GetNumberOfUnpublishedTripsImpl get() {
    // The constructor takes nothing, so the executor, main thread and repository fields stay null
    // until injectMembers runs on the next line.
    GetNumberOfUnpublishedTripsImpl result = new GetNumberOfUnpublishedTripsImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetNumberOfUnpublishedTripsImpl object) {
    // Each field is assigned directly, which works because the fields are package-private and this
    // adapter is in the same package.
    object.mainThread = mainThread.get();
    object.executor = executor.get();
    object.tripsRepository = tripsRepository.get();
  }

}
