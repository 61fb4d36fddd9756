/*
 * Dagger binding that builds IncreasePageViewTrackingBehavior through its constructor from three
 * resolved dependencies, with no field injection afterwards. attach() must run before get(),
 * because get() reads the bindings it sets.
 */
package com.evsavel.app.core.tracking.behavior;

import com.evsavel.app.base.repository.datasource.EventDatasource;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import dagger.internal.Binding;

/**
 * Dagger binding for {@link IncreasePageViewTrackingBehavior}.
 */
public final class IncreasePageViewTrackingBehavior$$InjectAdapter extends Binding<IncreasePageViewTrackingBehavior> {

  private Binding<MainThread> mainThread;
  private Binding<EventDatasource> eventDatasource;
  private Binding<ThreadExecutor> threadExecutor;

  public IncreasePageViewTrackingBehavior$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get() returns a new
    // behavior.
    super("com.evsavel.app.core.tracking.behavior.IncreasePageViewTrackingBehavior", "members/com.evsavel.app.core.tracking.behavior.IncreasePageViewTrackingBehavior", false, IncreasePageViewTrackingBehavior.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each dependency is requested by its key string, with the behavior class as the one requiring
    // it, and loaded through this adapter's class loader.
    mainThread = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", IncreasePageViewTrackingBehavior.class, getClass().getClassLoader());
    eventDatasource = (Binding<EventDatasource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.EventDatasource", IncreasePageViewTrackingBehavior.class, getClass().getClassLoader());
    threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", IncreasePageViewTrackingBehavior.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into getBindings because they are constructor arguments; injectMembersBindings
    // is left empty since the class has no injected fields.
    getBindings.add(mainThread);
    getBindings.add(eventDatasource);
    getBindings.add(threadExecutor);
  }

  @Override
  public IncreasePageViewTrackingBehavior get() {
    // Argument order must match the constructor: main thread, event datasource, thread executor.
    return new IncreasePageViewTrackingBehavior(mainThread.get(), eventDatasource.get(), threadExecutor.get());
  }

}
