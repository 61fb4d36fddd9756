/*
 * Builds LoadPendingNotificationsImpl for Dagger through its constructor rather than by field
 * injection. attach resolves the executor, data source and main-thread bindings, and
 * getDependencies lists them as construction dependencies. get reads each binding and passes the
 * three values to the constructor in that order. Nothing is injected after construction, since the
 * class keeps its dependencies in final fields.
 */
package com.evsavel.app.core.notifications.interactors;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class LoadPendingNotificationsImpl$$InjectAdapter extends Binding<LoadPendingNotificationsImpl> {
  private Binding<ThreadExecutor> executor;
  private Binding<NotificationsDataSource> dataSource;
  private Binding<MainThread> mainThread;

  public LoadPendingNotificationsImpl$$InjectAdapter() {
    // The binding is unscoped, so each get() call constructs a separate instance with its own
    // listener field.
    super("com.evsavel.app.core.notifications.interactors.LoadPendingNotificationsImpl", "members/com.evsavel.app.core.notifications.interactors.LoadPendingNotificationsImpl", false, LoadPendingNotificationsImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", LoadPendingNotificationsImpl.class, getClass().getClassLoader());
    dataSource = (Binding<NotificationsDataSource>)linker.requestBinding("com.evsavel.app.core.notifications.data_sources.NotificationsDataSource", LoadPendingNotificationsImpl.class, getClass().getClassLoader());
    mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", LoadPendingNotificationsImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go in getBindings because the values are needed to call the constructor, not to fill
    // fields afterwards.
    getBindings.add(executor);
    getBindings.add(dataSource);
    getBindings.add(mainThread);
  }

  @Override
  public LoadPendingNotificationsImpl get() {
    LoadPendingNotificationsImpl result = new LoadPendingNotificationsImpl(executor.get(), dataSource.get(), mainThread.get());
    return result;
  }

}
