/*
 * Wires DeleteNotificationImpl for Dagger's linker through field injection. attach looks up
 * bindings for the executor, the data source and the qualified application context, and
 * getDependencies declares them for members injection. get creates the object with its empty
 * constructor and copies each binding's value into the matching field. get and injectMembers fail
 * if attach has not run first.
 */
package com.evsavel.app.core.notifications.interactors;

import android.content.Context;

import com.evsavel.app.core.notifications.data_sources.NotificationsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class DeleteNotificationImpl$$InjectAdapter extends Binding<DeleteNotificationImpl> {
  private Binding<ThreadExecutor> executor;
  private Binding<NotificationsDataSource> dataSource;
  private Binding<Context> applicationContext;

  public DeleteNotificationImpl$$InjectAdapter() {
    // The false flag leaves this binding unscoped, so get() builds a fresh DeleteNotificationImpl
    // on every call.
    super("com.evsavel.app.core.notifications.interactors.DeleteNotificationImpl", "members/com.evsavel.app.core.notifications.interactors.DeleteNotificationImpl", false, DeleteNotificationImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    executor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DeleteNotificationImpl.class, getClass().getClassLoader());
    dataSource = (Binding<NotificationsDataSource>)linker.requestBinding("com.evsavel.app.core.notifications.data_sources.NotificationsDataSource", DeleteNotificationImpl.class, getClass().getClassLoader());
    // Matches only a Context bound with the Named ApplicationContext qualifier.
    applicationContext = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DeleteNotificationImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(executor);
    injectMembersBindings.add(dataSource);
    injectMembersBindings.add(applicationContext);
  }

  @Override
  public DeleteNotificationImpl get() {
    // The constructor takes no arguments, so all dependencies arrive only through injectMembers
    // below.
    DeleteNotificationImpl result = new DeleteNotificationImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DeleteNotificationImpl object) {
    object.executor = executor.get();
    object.dataSource = dataSource.get();
    object.applicationContext = applicationContext.get();
  }

}
