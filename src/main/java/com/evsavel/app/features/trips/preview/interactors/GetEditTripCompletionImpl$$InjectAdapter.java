/*
 * Lets the dependency graph create and fill GetEditTripCompletionImpl objects. attach looks up
 * bindings for the executor, the main-thread poster and the polling message source.
 * getDependencies reports them to the graph, and get or injectMembers builds or fills an instance
 * from them. attach must run before get, injectMembers or inject, because until then the three
 * binding fields are null.
 */
package com.evsavel.app.features.trips.preview.interactors;

import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class GetEditTripCompletionImpl$$InjectAdapter extends Binding {
  private Binding<ThreadExecutor> executor;
  private Binding<MainThread> mainThread;
  private Binding<PollingMessageDataSource> pollingMessageDataSource;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object object) {
    inject((GetEditTripCompletionImpl) object);
  }

  public GetEditTripCompletionImpl$$InjectAdapter() {
    // The first key is the one the object is provided under and the second is the key for members
    // injection. false marks the binding as not a singleton, so each get returns a new instance.
    super("com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletionImpl", "members/com.evsavel.app.features.trips.preview.interactors.GetEditTripCompletionImpl", false, GetEditTripCompletionImpl.class);
  }

  @Override public void attach(Linker linker) {
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", GetEditTripCompletionImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", GetEditTripCompletionImpl.class, getClass().getClassLoader());
    pollingMessageDataSource = (Binding<PollingMessageDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", GetEditTripCompletionImpl.class, getClass().getClassLoader());
  }

  /**
   * Only the members set is filled, because the constructor takes no arguments and all three
   * dependencies are field injections.
   */
  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(executor);
    injectMembersBindings.add(mainThread);
    injectMembersBindings.add(pollingMessageDataSource);
  }

  public GetEditTripCompletionImpl newInstance() {
    GetEditTripCompletionImpl result = new GetEditTripCompletionImpl();
    inject(result);
    return result;
  }

  public void inject(GetEditTripCompletionImpl object) {
    object.executor = executor.get();
    object.mainThread = mainThread.get();
    object.pollingMessageDataSource = pollingMessageDataSource.get();
  }

}
