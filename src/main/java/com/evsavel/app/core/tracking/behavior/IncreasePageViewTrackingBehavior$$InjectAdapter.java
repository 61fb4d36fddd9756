package com.evsavel.app.core.tracking.behavior;

import com.evsavel.app.base.repository.datasource.EventDatasource;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.MainThread;
import unnamed.ThreadExecutor;
import unnamed.fmn;

/**
 * Dagger binding for {@link IncreasePageViewTrackingBehavior}.
 */
public final class IncreasePageViewTrackingBehavior$$InjectAdapter extends fmn<IncreasePageViewTrackingBehavior> {

  /**
   * All three dependencies are constructor arguments and are resolved on linking.
   */
  private fmn<MainThread> mainThread;
  private fmn<EventDatasource> eventDatasource;
  private fmn<ThreadExecutor> threadExecutor;

  public IncreasePageViewTrackingBehavior$$InjectAdapter() {
    // Not a singleton, so each get() makes a new behavior with its own class event and listener.
    super("com.evsavel.app.core.tracking.behavior.IncreasePageViewTrackingBehavior", "members/com.evsavel.app.core.tracking.behavior.IncreasePageViewTrackingBehavior", false, IncreasePageViewTrackingBehavior.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mainThread = (fmn<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", IncreasePageViewTrackingBehavior.class, getClass().getClassLoader());
    eventDatasource = (fmn<EventDatasource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.EventDatasource", IncreasePageViewTrackingBehavior.class, getClass().getClassLoader());
    threadExecutor = (fmn<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", IncreasePageViewTrackingBehavior.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<fmn<?>> getBindings, Set<fmn<?>> injectMembersBindings) {
    // Listed as get-bindings because they are passed to the constructor.
    getBindings.add(mainThread);
    getBindings.add(eventDatasource);
    getBindings.add(threadExecutor);
  }

  @Override
  public IncreasePageViewTrackingBehavior get() {
    // Each call builds a new instance from the current bindings.
    return new IncreasePageViewTrackingBehavior(mainThread.get(), eventDatasource.get(), threadExecutor.get());
  }

}
