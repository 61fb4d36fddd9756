/*
 * Lets Dagger's linker build and field-inject DeleteAllTripsNotificationImpl. attach resolves
 * three bindings by key, and getDependencies reports them as members-injection dependencies. get
 * constructs the object with its no-argument constructor, then fills its three fields through
 * injectMembers. attach must run before get or injectMembers, because both dereference the
 * bindings it sets.
 */
package com.evsavel.app.core.notifications.interactors;

import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class DeleteAllTripsNotificationImpl$$InjectAdapter extends Binding<DeleteAllTripsNotificationImpl> {
  private Binding<ThreadExecutor> executor;
  private Binding<NotificationsDataSource> dataSource;
  private Binding<Context> applicationContext;

  public DeleteAllTripsNotificationImpl$$InjectAdapter() {
    // The provide key and the members key name the same class, and the false flag marks the
    // binding unscoped, so each get() returns a new instance.
    super("com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl", "members/com.evsavel.app.core.notifications.interactors.DeleteAllTripsNotificationImpl", false, DeleteAllTripsNotificationImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DeleteAllTripsNotificationImpl.class, getClass().getClassLoader());
    dataSource = (Binding<NotificationsDataSource>)linker.requestBinding("com.evsavel.app.core.notifications.data_sources.NotificationsDataSource", DeleteAllTripsNotificationImpl.class, getClass().getClassLoader());
    // The key carries the Named qualifier, so only a Context bound as ApplicationContext satisfies
    // it.
    applicationContext = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DeleteAllTripsNotificationImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go in the members set, not getBindings, because the values arrive through fields after
    // construction.
    injectMembersBindings.add(executor);
    injectMembersBindings.add(dataSource);
    injectMembersBindings.add(applicationContext);
  }

  @Override
  public DeleteAllTripsNotificationImpl get() {
    DeleteAllTripsNotificationImpl result = new DeleteAllTripsNotificationImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteAllTripsNotificationImpl object) {
    object.executor = executor.get();
    object.dataSource = dataSource.get();
    object.applicationContext = applicationContext.get();
  }

}
